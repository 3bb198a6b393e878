/*
 * Converts invites between the Invite model and RInvite field by field, in both directions, singly
 * or as lists. The single-item transforms return null for null input, and the list methods call
 * them once per element.
 */
package com.dorvofen.ninetofiveapp.models.ui.Invite;

import com.dorvofen.ninetofiveapp.models.data.RInvite;

import java.util.ArrayList;
import java.util.List;

public class InviteMapper {

    public RInvite transform(Invite invite) {
        if(invite == null) return null;
        RInvite rInvite = new RInvite();
        rInvite.setEmployee_id(invite.getEmployee_id());
        rInvite.setSms(invite.isSms());
        rInvite.setEmail(invite.isEmail());
        rInvite.setDepartment_id(invite.getDepartment_id());
        return rInvite;
    }

    public Invite transform(RInvite RInvite) {
        if(RInvite == null) return null;
        Invite invite = new Invite();
        invite.setEmployee_id(RInvite.getEmployee_id());
        invite.setSms(RInvite.isSms());
        invite.setEmail(RInvite.isEmail());
        invite.setDepartment_id(RInvite.getDepartment_id());
        return invite;
    }

    /**
     * Presizes the result to the input size, then skips any element whose transform returned null,
     * so an input with a null entry yields a shorter list; a null inviteList itself throws
     * NullPointerException at size().
     */
    public List<RInvite> transformInviteList(List<Invite> inviteList) {
        List<RInvite> RInviteList = new ArrayList<>(inviteList.size());
        for (Invite Invite : inviteList) {
            RInvite RInvite = transform(Invite);
            if (RInvite != null) {
                RInviteList.add(RInvite);
            }
        }
        return RInviteList;
    }

    /**
     * Mirrors transformInviteList in the other direction, with the same skipping of null elements.
     */
    public List<Invite> transformRInviteList(List<RInvite> RInviteList) {
        List<Invite> InviteList = new ArrayList<>(RInviteList.size());
        for (RInvite RInvite : RInviteList) {
            Invite Invite = transform(RInvite);
            if (Invite != null) {
                InviteList.add(Invite);
            }
        }
        return InviteList;
    }

}
