/*
 * Declares an empty, stateless cache type that the repository module constructs.
 */
package com.example.repository_accounts.cache

class AccountSharedPrefCache
