/*
 * Copies ResetPassword to and from RResetPassword, carrying the id and both notification flags
 * unchanged. Each single transform returns null for null input. The list methods call the matching
 * overload per element, so output order follows input order.
 */
package com.dorvofen.ninetofiveapp.models.ui.employee;

import com.dorvofen.ninetofiveapp.models.data.RResetPassword;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordMapper {

    public RResetPassword transform(ResetPassword obj){
        if(obj!=null){
            RResetPassword dataObj = new RResetPassword();
            dataObj.setId(obj.getId());
            dataObj.setSend_mail(obj.isSend_mail());
            dataObj.setSend_sms(obj.isSend_sms());
            return dataObj;
        }
        return null;
    }

    public ResetPassword transform(RResetPassword dataObj){
        if(dataObj != null){
            ResetPassword obj = new ResetPassword();
            obj.setId(dataObj.getId());
            obj.setSend_mail(dataObj.isSend_mail());
            obj.setSend_sms(dataObj.isSend_sms());
            return obj;
        }
        return null;
    }
    /**
     * Null entries are skipped, so the result can be shorter than the input; a null list itself
     * fails at dataObjList.size().
     */
    public List<ResetPassword> transformRResetPasswordList(List<RResetPassword> dataObjList){
        List<ResetPassword> list = new ArrayList<>(dataObjList.size());
        for (RResetPassword item : dataObjList){
            ResetPassword obj = transform(item);
            if(obj!=null)
                list.add(obj);
        }
        return list;
    }
    /**
     * Applies the same skipping rule in the UI-to-data direction.
     */
    public List<RResetPassword> transformResetPasswordList(List<ResetPassword> list){
        List<RResetPassword> dataObjList = new ArrayList<>(list.size());
        for (ResetPassword item : list){
            RResetPassword dataObj = transform(item);
            if(dataObj!=null)
                dataObjList.add(dataObj);
        }
        return dataObjList;
    }
}
