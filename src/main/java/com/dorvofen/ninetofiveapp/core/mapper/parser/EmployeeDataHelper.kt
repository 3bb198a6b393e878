/*
 * Declares a class with an empty constructor and no members.
 */
package com.dorvofen.ninetofiveapp.core.mapper.parser

class EmployeeDataHelper()
