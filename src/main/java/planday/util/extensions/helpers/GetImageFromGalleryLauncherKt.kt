package planday.util.extensions.helpers
