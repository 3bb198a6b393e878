package com.dorvofen.ninetofiveapp.core.mapper.parser;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.models.network.shift.TimesheetTypeColor;

/**
 * class to convert TimesheetTypeColor to Text
 */
public class TimeSheetTypeColorToStringParser
    extends AbstractParser<TimesheetTypeColor, String> {
}
