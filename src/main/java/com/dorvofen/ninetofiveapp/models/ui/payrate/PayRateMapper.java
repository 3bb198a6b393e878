/*
 * Converts PayRate to and from RPayRate. Most fields copy straight across under different names:
 * salary becomes pay_rate and changed_by becomes modified_by. The validity times differ: the UI
 * side keeps epoch milliseconds and the data side keeps strings, so each direction runs them
 * through a date-time parser. Null input gives null output, and the list methods skip nulls.
 */
package com.dorvofen.ninetofiveapp.models.ui.payrate;

import com.dorvofen.ninetofiveapp.core.mapper.parser.DateTimeLongValueToStringParser;
import com.dorvofen.ninetofiveapp.core.mapper.parser.StringToDateTimeLongValueParser;
import com.dorvofen.ninetofiveapp.models.data.RPayRate;

import java.util.ArrayList;
import java.util.List;

public class PayRateMapper {

    public RPayRate transform(PayRate obj) {
        if (obj != null) {
            RPayRate dataObj = new RPayRate();
            dataObj.setEmployee_id(obj.getEmployee_id());
            dataObj.setRole_id(obj.getRole_id());
            // A new parser is created for each field and its result is cast to String. A PayRate
            // whose valid_to was never set passes 0 here.
            dataObj.setValid_from((String) new DateTimeLongValueToStringParser().convertToString(obj.getValid_from()));
            dataObj.setValid_to((String) new DateTimeLongValueToStringParser().convertToString(obj.getValid_to()));
            dataObj.setPay_rate(obj.getSalary());
            dataObj.setModified_by(obj.getChanged_by());
            dataObj.setId(obj.getId());
            return dataObj;
        }
        return null;
    }

    public PayRate transform(RPayRate dataObj) {
        if (dataObj != null) {
            // Uses the no-argument constructor, so valid_from is not stamped with the current
            // time; both times come only from the parsed strings.
            PayRate obj = new PayRate();
            obj.setEmployee_id(dataObj.getEmployee_id());
            obj.setRole_id(dataObj.getRole_id());
            // The parsed value is cast to long, so the two parsers must agree on format for a
            // round trip to give back the same millisecond values.
            obj.setValid_from((long) new StringToDateTimeLongValueParser().convertToTimeMillis(dataObj.getValid_from()));
            obj.setValid_to((long) new StringToDateTimeLongValueParser().convertToTimeMillis(dataObj.getValid_to()));
            obj.setSalary(dataObj.getPay_rate());
            obj.setChanged_by(dataObj.getModified_by());
            obj.setId(dataObj.getId());
            return obj;
        }
        return null;
    }

    /**
     * Null elements are dropped; a null list fails at size().
     */
    public List<PayRate> transformRPayRateList(List<RPayRate> dataObjList){
        List<PayRate> list = new ArrayList<>(dataObjList.size());
        for (RPayRate item : dataObjList){
            PayRate obj = transform(item);
            if(obj!=null)
                list.add(obj);
        }
        return list;
    }

    public List<RPayRate> transformPayRateList(List<PayRate> list){
        List<RPayRate> dataObjList = new ArrayList<>(list.size());
        for (PayRate item : list){
            RPayRate dataObj = transform(item);
            if(dataObj!=null)
                dataObjList.add(dataObj);
        }
        return dataObjList;
    }

}
