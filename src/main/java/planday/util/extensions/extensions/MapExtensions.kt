package planday.util.extensions.extensions
