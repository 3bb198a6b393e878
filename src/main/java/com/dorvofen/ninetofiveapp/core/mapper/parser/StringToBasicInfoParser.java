package com.dorvofen.ninetofiveapp.core.mapper.parser;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;

/**
 * class to convert Text to BasicInfo
 */
public class StringToBasicInfoParser extends AbstractParser<String, BasicInfo> {
}
