package com.ixralia.mine.member.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.bean.mine.member.AccountBean;
import com.hb.common.bean.mine.member.AccountPageBean;
import com.hb.common.bean.mine.member.WebAccountDetailBean;
import com.hb.common.bean.mine.member.WebAccountMenuAuthBean;
import com.hb.common.bean.mine.setting.VersionInfo;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.UserGroupAccreditBean;
import com.hb.common.bean.telribex.UserGroupAccreditPageBean;
import com.hb.common.livedata.SingleLiveData;
import com.hb.common.net.Results;
import com.hb.common.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;
import app.network2.UserSession;
import io.reactivex.rxjava3.core.Observable;
import network.ApiObserver;
import okhttp3.RequestBody;
import repository.MineRepository;
import toast.ToastUtils;

/**
 * Sub-accounts and user groups with their function, phone and group grants, plus the version check of the
 * about screen. Each call posts its answer to one LiveData; a failure only shows the server's message.
 */
public class MemberManageViewModel extends BaseViewModel<MineRepository> {
    public SingleLiveData<WebAccountDetailBean> accountDetailResult = new SingleLiveData<>();
    public SingleLiveData<String> deleteAccountResult = new SingleLiveData<>();
    public SingleLiveData<String> accreditGroupResult = new SingleLiveData<>();
    public SingleLiveData<String> accreditFunctionResult = new SingleLiveData<>();
    public SingleLiveData<String> accreditPhoneResult = new SingleLiveData<>();
    public SingleLiveData<String> removeMemberResult = new SingleLiveData<>();
    public SingleLiveData<String> addMemberResult = new SingleLiveData<>();
    public SingleLiveData<List<AccountBean>> groupMembersResult = new SingleLiveData<>();
    public SingleLiveData<AccountPageBean> accountsLiveData = new SingleLiveData<>();
    public SingleLiveData<UserGroupAccreditPageBean> userGroupsLiveData = new SingleLiveData<>();
    public SingleLiveData<String> deleteAccountSuccess = new SingleLiveData<>();
    /** A new user group was added: the list reloads. */
    public SingleLiveData<String> removeGroupSuccess = new SingleLiveData<>();
    /** A user group was deleted. */
    public SingleLiveData<String> deleteMemberSuccess = new SingleLiveData<>();
    public SingleLiveData<String> roleChangeSuccess = new SingleLiveData<>();
    public SingleLiveData<String> accreditSuccess = new SingleLiveData<>();
    public SingleLiveData<String> refreshPhonesLiveData = new SingleLiveData<>();
    public SingleLiveData<String> deletePhoneSuccess = new SingleLiveData<>();
    public SingleLiveData<List<ContainerBean>> phoneListLiveData = new SingleLiveData<>();
    public SingleLiveData<VersionInfo> versionInfo = new SingleLiveData<>();
    /** The added sub-account's sid (MemberAddActivity). */
    public SingleLiveData<String> memberAddResult = new SingleLiveData<>();
    public SingleLiveData<String> memberChangeResult = new SingleLiveData<>();
    public SingleLiveData<List<WebAccountMenuAuthBean>> menuTreeResult = new SingleLiveData<>();

    public MemberManageViewModel(@NonNull Application application) {
        super(application);
        model = new MineRepository();
    }

    private static String token() {
        return UserSession.getInstance().getAccessToken();
    }

    private static RequestBody body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return ApiClient.mapToRequestBody(map);
    }

    private <T> void call(Observable<Results<T>> request, SingleLiveData<T> result) {
        model.call(request).subscribe(new ApiObserver<T>() {
            @Override
            public void onSuccess(T data) {
                result.setValue(data);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void loadAccountDetail(String accountSid) {
        call(model.api.getWebAccountDetail(token(), body("sid", accountSid)), accountDetailResult);
    }

    /** Posts to deleteAccountResult (detail screen) and deleteAccountSuccess (list screen). */
    public void deleteAccount(AccountBean account) {
        model.call(model.api.deleteWebAccount(token(), body("sid", account.getSid()))).subscribe(new ApiObserver<String>() {
            @Override
            public void onSuccess(String data) {
                deleteAccountResult.setValue(data);
                deleteAccountSuccess.setValue(data);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void accreditFunctions(String userId, List<String> menus, List<String> parentMenus) {
        call(model.api.batchAuthAccountMenus(token(), body("userId", userId, "menus", menus, "parentMenus", parentMenus)), accreditFunctionResult);
    }

    public void accreditGroup(String userId, String groupSid) {
        call(model.api.authWebAccountRole(token(), body("userId", userId, "roleSid", groupSid)), accreditGroupResult);
    }

    /** The account's directly granted phones become these sids. */
    public void accreditPhones(String userId, List<String> containerSids) {
        call(model.api.batchAuthAccountContainers(token(), body("userId", userId, "containerSids", containerSids)), accreditPhoneResult);
    }

    /** Adds the phones (sids) to the user group's grants. */
    public void accreditGroupPhones(String groupSid, List<String> containerSids) {
        call(model.api.authContainerRole(token(), body("roleSid", groupSid, "sid", containerSids)), refreshPhonesLiveData);
    }

    public void loadGroupMembers(UserGroupAccreditBean group) {
        call(model.api.listWebRoleAuthAccounts(token(), body("sid", group.getSid())), groupMembersResult);
    }

    public void removeGroupMember(String accountSid, String groupSid) {
        call(model.api.removeWebRoleAuthAccount(token(), body("sid", groupSid, "accountId", accountSid)), removeMemberResult);
    }

    public void addGroupMembers(String groupSid, List<String> userIds) {
        call(model.api.authAppRoleAccount(token(), body("sid", groupSid, "accountId", userIds)), addMemberResult);
    }

    public void loadAccounts() {
        call(model.api.getAccountPage(token(), body("pageNo", 1, "pageSize", 1000)), accountsLiveData);
    }

    public void loadUserGroups() {
        call(model.api.getWebRolePage(token(), body("pageNo", 1, "pageSize", 1000)), userGroupsLiveData);
    }

    public void addUserGroup(String name, String remark) {
        call(model.api.addWebUserGroup(token(), body("roleName", name, "remark", remark)), removeGroupSuccess);
    }

    public void changeRole(String groupSid, String name, String remark) {
        call(model.api.putWebUserGroup(token(), body("sid", groupSid, "roleName", name, "remark", remark)), roleChangeSuccess);
    }

    public void removeGroup(String groupSid) {
        call(model.api.batchDeleteWebUserGroups(token(), body("sid", List.of(groupSid))), deleteMemberSuccess);
    }

    public void accreditMenu(String groupSid, List<String> menus, List<String> parentMenus) {
        call(model.api.authWebRole(token(), body("sid", groupSid, "menus", menus, "parentMenus", parentMenus)), accreditSuccess);
    }

    public void loadPhones(String groupSid) {
        call(model.api.getRoleAuthContainers(token(), body("sid", groupSid)), phoneListLiveData);
    }

    public void deletePhones(String groupSid, List<String> containerSids) {
        call(model.api.removeWebRoleAuthContainer(token(), body("sid", groupSid, "containerSids", containerSids)), deletePhoneSuccess);
    }

    /** Adds the user with this phone or e-mail to the team under the name. */
    public void addMember(String login, String name, String remark) {
        call(model.api.addWebAccount(token(), body("mobile", login, "name", name, "remark", remark)), memberAddResult);
    }

    public void changeMember(String userId, String name, String remark) {
        call(model.api.updateWebAccount(token(), body("userId", userId, "name", name, "remark", remark)), memberChangeResult);
    }

    /** The whole function tree, hasAuth set where the account (if any) holds the function. */
    public void loadMenuTree(String accountSid) {
        call(model.api.getWebAccountMenuAuth(token(), accountSid == null ? body() : body("sid", accountSid)), menuTreeResult);
    }

    public void checkVersion(String versionName) {
        call(model.api.getVersionInfo(token(), versionName), versionInfo);
    }
}
