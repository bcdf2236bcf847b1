/*
 * Holds compile-time constants: the package id, release build flags, and web addresses for a
 * privacy policy, a chat plugin script, and the user, privacy and purchase agreements in Chinese
 * and English versions.
 */
package app.network2;

public final class AppConstants {
    public static final String packageName = "com.hb.common";
    /**
     * Static final primitives and strings are inlined into calling classes, so changing these
     * needs those classes recompiled.
     */
    public static final boolean isDebug = false;
    public static final String buildType = "release";


    public static final String privacyPolicyUrl = "http://policy.example/PrivacyPolicy.html";
    public static final String chatPluginUrl = "https://plugin-code.salesmartly.com/js/project_PROJECT_ID.js";
    public static final String userAgreementZhUrl = "https://www.agreements.example/agreement/agreement-zh.html";
    public static final String userAgreementEnUrl = "https://www.agreements.example/agreement/agreement-en.html";
    public static final String privacyPolicyZhUrl = "https://www.agreements.example/agreement/privacy-zh.html";
    public static final String privacyPolicyEnUrl = "https://www.agreements.example/agreement/privacy-en.html";
    public static final String purchaseAgreementZhUrl = "https://www.agreements.example/agreement/purchase-zh.html";
    public static final String purchaseAgreementEnUrl = "https://www.agreements.example/agreement/purchase-en.html";
}
