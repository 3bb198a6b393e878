package com.dorvofen.ninetofiveapp.core.mapper.parser;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;

/**
 * class to convert BasicInfo to text
 */
public class BasicInfoToStringParser extends AbstractParser<BasicInfo, String> {
}
