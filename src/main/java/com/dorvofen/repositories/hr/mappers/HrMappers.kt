package com.dorvofen.repositories.hr.mappers
