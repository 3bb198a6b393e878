/*
 * Converts phone prefixes between the UI model PhonePrefix and the data model RPhonePrefix,
 * copying id, short name, prefix and display country name. The single-item transforms return null
 * for null input. The list methods apply them to each element and drop null results, so null
 * entries vanish from the output. The list methods need a non-null list.
 */
package com.dorvofen.ninetofiveapp.models.ui.system;

import com.dorvofen.ninetofiveapp.models.data.RPhonePrefix;

import java.util.ArrayList;
import java.util.List;

public class PhonePrefixMapper {
    public RPhonePrefix transform(PhonePrefix uiModelPhonePrefix) {
        RPhonePrefix dataModelPhonePrefix = null;
        if (uiModelPhonePrefix != null) {
            dataModelPhonePrefix = new RPhonePrefix();
            dataModelPhonePrefix.setId(uiModelPhonePrefix.getId());
            dataModelPhonePrefix.setShort_name(uiModelPhonePrefix.getShort_name());
            dataModelPhonePrefix.setPhone_prefix(uiModelPhonePrefix.getPhone_prefix());
            // Reading through the getter starts the lazy locale lookup when the UI object has no
            // name yet. The data model therefore always receives a computed name, and short_name
            // must be non-null at this point.
            dataModelPhonePrefix.setDisplay_country_name(uiModelPhonePrefix
                    .getDisplay_country_name());
        }

        return dataModelPhonePrefix;
    }

    public PhonePrefix transform(RPhonePrefix dataModelPhonePrefix) {
        PhonePrefix uiModelPhonePrefix = null;
        if (dataModelPhonePrefix != null) {
            uiModelPhonePrefix = new PhonePrefix();
            uiModelPhonePrefix.setId(dataModelPhonePrefix.getId());
            uiModelPhonePrefix.setShort_name(dataModelPhonePrefix.getShort_name());
            uiModelPhonePrefix.setPhone_prefix(dataModelPhonePrefix.getPhone_prefix());
            // Stores the data model's value as it is, even null, in which case the UI getter
            // computes the name on its first read.
            uiModelPhonePrefix.setDisplay_country_name(dataModelPhonePrefix
                    .getDisplay_country_name());
        }

        return uiModelPhonePrefix;
    }

    public List<RPhonePrefix> transformPhonePrefixList(List<PhonePrefix> uiModelPhonePrefixList) {
        List<RPhonePrefix> dataModelPhonePrefixList = new ArrayList<>(uiModelPhonePrefixList
                .size());
        for (PhonePrefix uiModelPhonePrefix : uiModelPhonePrefixList) {
            RPhonePrefix dataModelPhonePrefix = transform(uiModelPhonePrefix);
            if (dataModelPhonePrefix != null) {
                dataModelPhonePrefixList.add(dataModelPhonePrefix);
            }
        }

        return dataModelPhonePrefixList;
    }

    public List<PhonePrefix> transformRPhonePrefixList(List<RPhonePrefix> dataModelPhonePrefixList) {
        List<PhonePrefix> uiModelPhonePrefixList = new ArrayList<>(dataModelPhonePrefixList
                .size());
        // Same filtering as transformPhonePrefixList: null entries are skipped, so the result can
        // be shorter than the input.
        for (RPhonePrefix dataModelPhonePrefix : dataModelPhonePrefixList) {
            PhonePrefix uiModelPhonePrefix = transform(dataModelPhonePrefix);
            if (uiModelPhonePrefix != null) {
                uiModelPhonePrefixList.add(uiModelPhonePrefix);
            }
        }

        return uiModelPhonePrefixList;
    }
}
