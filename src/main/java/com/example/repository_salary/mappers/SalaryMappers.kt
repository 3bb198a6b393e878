package com.example.repository_salary.mappers
