package com.example.repository_accounts.realm.model
