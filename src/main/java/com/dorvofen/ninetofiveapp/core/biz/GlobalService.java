/*
 * Holds one general-info repository, taken from the global database at construction and exposed as
 * a public final field.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.global.GeneralInfoRepository;

public class GlobalService {
    public final GeneralInfoRepository generalInfoRepository;

    public GlobalService() {
        generalInfoRepository = DatabaseManager.getGlobalRepository(GeneralInfoRepository.class);

    }
}
