/*
 * Maps each constant to a colon-separated permission string of the form zw:<area>:<action>, which
 * getPermission returns. The constants are grouped by area: container, application, file, account,
 * role, account team, monitor log and subtask. allPermissions gives callers the whole set as an
 * array.
 */
package com.hb.common.permission;

public enum PermissionType {

  container_screenReal("zw:container:screenReal"),
  container_screenshot("zw:container:screenshot"),
  container_connect("zw:container:connect"),
  container_reset("zw:container:reset"),
  container_restart("zw:container:restart"),
  container_quickNew("zw:container:quickNew"),
  container_startProxy("zw:container:startProxy"),
  container_stopProxy("zw:container:stopProxy"),
  container_executeShell("zw:container:executeShell"),
  container_queryParam("zw:container:queryParam"),
  container_updateParam("zw:container:updateParam"),
  application_installApp("zw:application:installApp"),
  application_startApp("zw:application:startApp"),
  application_stopApp("zw:application:stopApp"),
  application_uninstallApp("zw:application:uninstallApp"),
  application_restartApp("zw:application:restartApp"),

  /**
   * This constant carries zw:container:query, so any check made through it tests the container
   * query permission, whatever its name says.
   */
  container_restartApp("zw:container:query"),

  container_buy("zw:container:buy"),
  container_renew("zw:container:renew"),
  container_autoRenew("zw:container:autoRenew"),
  container_export("zw:container:export"),
  container_transfer("zw:container:transfer"),
  container_share("zw:container:share"),
  container_update("zw:container:update"),
  container_auth("zw:container:auth"),

  application_query("zw:application:query"),
  application_delete("zw:application:delete"),
  application_upload("zw:application:upload"),
  /**
   * The constant name is camelCase, but the string keeps the hyphenated pre-install form.
   */
  application_preInstall("zw:application:pre-install"),

  file_query("zw:file:query"),
  file_uploadContainerFile("zw:file:uploadContainerFile"),
  file_delete("zw:file:delete"),
  file_upload("zw:file:upload"),

  account_query("zw:account:query"),
  account_create("zw:account:create"),
  account_update("zw:account:update"),
  account_delete("zw:account:delete"),
  account_assignRoles("zw:account:assignRoles"),
  account_editValid("zw:account:editValid"),
  account_editPwd("zw:account:editPwd"),
  account_auth("zw:account:auth"),
  account_authCloud("zw:account:authCloud"),

  /**
   * The role and monitor constants use short names, while their strings use the role-define and
   * monitor-log areas.
   */
  role_query("zw:role-define:query"),
  role_create("zw:role-define:create"),
  role_update("zw:role-define:update"),
  role_delete("zw:role-define:delete"),
  role_editStatus("zw:role-define:editStatus"),
  role_empowerment("zw:role-define:empowerment"),
  role_cloudAss("zw:role-define:cloudAss"),

  account_team_update("zw:account-team:update"),

  monitor_query("zw:monitor-log:query"),
  monitor_export("zw:monitor-log:export"),

  subtask_query("zw:subtask:query");

  /**
   * Set once by the constructor and never changed afterwards.
   */
  private String permissionName;

  PermissionType(String permissionName) {
    this.permissionName = permissionName;
  }

  public String getPermission() {
    return permissionName;
  }

  /**
   * Returns a new array of all 53 constants in declaration order, the same content as values(), so
   * a caller may change it without affecting others. A constant added to the enum shows up here
   * only if it is also added to this list.
   */
  public static PermissionType[] allPermissions() {
    return new PermissionType[]{
        container_screenReal, container_screenshot,
        container_connect, container_reset,
        container_restart, container_quickNew,
        container_startProxy, container_stopProxy,
        container_executeShell, container_queryParam,
        container_updateParam, application_installApp,
        application_startApp, application_stopApp,
        application_uninstallApp, application_restartApp,

        container_restartApp,

        container_buy, container_renew,
        container_autoRenew, container_export,
        container_transfer, container_share,
        container_update, container_auth,


        application_query, application_delete,
        application_upload, application_preInstall,

        file_query, file_uploadContainerFile,
        file_delete, file_upload,

        account_query, account_create,
        account_update, account_delete,
        account_assignRoles, account_editValid,
        account_editPwd, account_auth,
        account_authCloud,

        role_query, role_create,
        role_update, role_delete,
        role_editStatus, role_empowerment,
        role_cloudAss,

        account_team_update,

        monitor_query, monitor_export,
        subtask_query
    };
  }
}
