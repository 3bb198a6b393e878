package com.dorvofen.ninetofiveapp.core.mapper.parser;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.models.network.shift.TimesheetTypeColor;

/**
 * class to convert Text to TimesheetTypeColor
 */
public class StringToTimeSheetTypeColorParser
    extends AbstractParser<String, TimesheetTypeColor> {
}
