package planday.library.testing.helpers
