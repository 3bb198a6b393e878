package planday.util.flow
