package planday.library.calendarsync.model
