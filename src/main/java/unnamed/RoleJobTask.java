/*
 * Runnable that creates or updates a role through the role server connector, then reports a start
 * code to the controller's event manager. The role is mapped to its data form with RoleMapper, and
 * pay rates are mapped with PayRateMapper when any are given. The server call is made only when
 * SharedModuleAuthBridge reports a token. The code sent is 0 when the call was made and -1 when it
 * was skipped.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.RoleServerConnector;
import com.dorvofen.ninetofiveapp.models.data.RPayRate;
import com.dorvofen.ninetofiveapp.models.data.RRole;
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRateMapper;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.role.RoleMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import planday.domain.auth.helper.SharedModuleAuthBridge;

public final class RoleJobTask implements Runnable {
    // 0 creates the role, anything else updates it
    public final int variant;
    public final BasicPlandayJobController controller;
    public final Role role;
    public final List payRates;

    public RoleJobTask(BasicPlandayJobController basicPlandayJobController, Role role, List payRates, int variant) {
        this.variant = variant;
        this.controller = basicPlandayJobController;
        this.role = role;
        this.payRates = payRates;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both codes are set before the switch, and the create path assigns createResult again on
        // each side of its token check.
        int createResult = 0;
        int updateResult = -1;
        switch (this.variant) {
            case 0:
                TimeUnit timeUnit = BasicPlandayJobController.keepAliveUnit;
                BasicPlandayJobController basicPlandayJobController = this.controller;
                basicPlandayJobController.getClass();
                // Mapping happens before the token check, so the role and pay rates are
                // transformed even when no request is sent.
                RRole rRoleTransform = ((RoleMapper) MapperFactory.getInstance(RoleMapper.class)).transform(this.role);
                List arrayList = new ArrayList();
                List list = arrayList;
                List list2 = this.payRates;
                // A null or empty pay rate list keeps the empty ArrayList; only a list with at
                // least one entry goes through PayRateMapper.
                if (list2 != null) {
                    list = arrayList;
                    if (list2.size() > 0) {
                        list = ((PayRateMapper) MapperFactory.getInstance(PayRateMapper.class)).transformPayRateList(this.payRates);
                    }
                }
                basicPlandayJobController.networkManager.getClass();
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    createResult = 0;
                    // The connector is looked up from ServerConnectorFactory on each run rather
                    // than kept on the task.
                    ServerConnectorFactory.getServerConnector(RoleServerConnector.class).createNewRole(rRoleTransform);
                } else {
                    createResult = -1;
                }
                // The event is sent on both paths, so the event manager hears of every run with
                // either 0 or -1.
                basicPlandayJobController.eventManager.sendEventCreateRoleStarted(createResult);
                return;
            default:
                TimeUnit timeUnit2 = BasicPlandayJobController.keepAliveUnit;
                BasicPlandayJobController basicPlandayJobController2 = this.controller;
                basicPlandayJobController2.getClass();
                RRole rRoleTransform2 = ((RoleMapper) MapperFactory.getInstance(RoleMapper.class)).transform(this.role);
                List<RPayRate> arrayList2 = new ArrayList<>();
                // Same null-or-empty rule as the create path; here the mapped pay rates are passed
                // to updateRole together with the role.
                if (this.payRates != null && this.payRates.size() > 0) {
                    arrayList2 = ((PayRateMapper) MapperFactory.getInstance(PayRateMapper.class)).transformPayRateList(this.payRates);
                }
                basicPlandayJobController2.networkManager.getClass();
                // updateResult starts at -1 and becomes 0 only when the token check passes.
                if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
                    updateResult = 0;
                    ServerConnectorFactory.getServerConnector(RoleServerConnector.class).updateRole(rRoleTransform2, arrayList2);
                }
                // Sent on every run: 0 after the update call, -1 when no token was present.
                basicPlandayJobController2.eventManager.sendEventUpdateRoleStarted(updateResult);
                return;
        }
    }
}
