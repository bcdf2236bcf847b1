/*
 * Holds one container's server data (string identifiers, names, model, remarks, IP, connection
 * addresses, SKU, times, counts and flags) plus a list view type and a select flag, each exposed
 * through getters and setters. It is both Serializable and Parcelable: writeToParcel and the
 * Parcel constructor move all 33 fields in one fixed order. getItemType hands the type to a
 * multi-type list adapter, and SkuResourceListBean and GroupTreeBean hold lists of this class.
 */
package com.hb.common.bean.telribex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ContainerBean implements MultiItemEntity, Serializable, Parcelable {

    /**
     * Android finds this static field by name when unparcelling; createFromParcel delegates to the
     * Parcel constructor and newArray only sizes an empty array.
     */
    public static final Creator<ContainerBean> CREATOR = new Creator<ContainerBean>() {
        @Override
        public ContainerBean createFromParcel(Parcel in) {
            return new ContainerBean(in);
        }

        @Override
        public ContainerBean[] newArray(int size) {
            return new ContainerBean[size];
        }
    };

    /**
     * ID
     */
    private String id;

    /**
     * Kept apart from id: both are strings with their own getter, setter and Parcel slot, with
     * ctrId parcelled second and id parcelled last.
     */
    private String ctrId;

    private String roleId;

    private String name;

    /**
     * 容器编号
     */
    private String ctrNameId;

    /**
     * 是否开启自动续费标识
     */
    private boolean autoRenewFlag;

    /**
     * 是否共享
     */
    private boolean share;

    /**
     * 到期时间
     */
    private long expire;

    /**
     * 状态
     */
    private int status;

    /**
     * 型号
     */
    private String ctrName;

    /**
     * 机型
     */
    private String ctrMobileModel;

    /**
     * 备注
     */
    private String ctrRemark;

    /**
     * 别名
     */
    private String ctrAlias;

    /**
     * 备注
     */
    private String remark;

    /**
     * ip
     */
    private String ctrIp;

    /**
     * 启动时间
     */
    private long bootstrapAt;

    /**
     * 停机时间
     */
    private int stopAt;

    /**
     * 授权数量
     */
    private int authNum;

    /**
     * 所属分组
     */
    private String groupName;

    /**
     * 内网穿透
     */
    private String turnServerUri;

    /**
     * 房间地址，连接云机
     */
    private String roomUrl;

    /**
     * skuName and skuCode form the same pair of names that SkuResourceListBean carries at its own
     * level.
     */
    private String skuName;

    private String skuCode;

    private String sid;

    private String screen;

    /**
     * View type reported by getItemType. There is no setter, so only the int constructor or the
     * Parcel sets it; the no-argument constructor leaves it 0, which is then the type a list
     * adapter sees.
     */
    private int type;

    /**
     * Local selection flag, default false; because it is parcelled with the server fields, a
     * selection made before writeToParcel comes back after the Parcel round trip.
     */
    private boolean select;

    /**
     * This and the next two counters are plain ints stored as given: the class does no arithmetic
     * on them and they stay 0 until set.
     */
    private int refreshCount;

    private int payRefreshCount;

    private int monthlyGiftCount;

    private String cphoneProxyHost;

    private int level;

    private String containerSid;

    public int getAuthNum() {
        return authNum;
    }

    public long getBootstrapAt() {
        return bootstrapAt;
    }

    public String getContainerSid() {
        return containerSid;
    }

    public String getCphoneProxyHost() {
        return cphoneProxyHost;
    }

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCtrId() {
        return ctrId;
    }

    public String getCtrIp() {
        return ctrIp;
    }

    public String getCtrMobileModel() {
        return ctrMobileModel;
    }

    public String getCtrName() {
        return ctrName;
    }

    public String getCtrNameId() {
        return ctrNameId;
    }

    public String getCtrRemark() {
        return ctrRemark;
    }

    public long getExpire() {
        return expire;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getMonthlyGiftCount() {
        return monthlyGiftCount;
    }

    public String getName() {
        return name;
    }

    public int getPayRefreshCount() {
        return payRefreshCount;
    }

    public int getRefreshCount() {
        return refreshCount;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoomUrl() {
        return roomUrl;
    }

    public String getScreen() {
        return screen;
    }

    public String getSid() {
        return sid;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getStatus() {
        return status;
    }

    public int getStopAt() {
        return stopAt;
    }

    public String getTurnServerUri() {
        return turnServerUri;
    }

    public boolean isAutoRenewFlag() {
        return autoRenewFlag;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isShare() {
        return share;
    }

    public void setAuthNum(int authNum) {
        this.authNum = authNum;
    }

    public void setAutoRenewFlag(boolean autoRenewFlag) {
        this.autoRenewFlag = autoRenewFlag;
    }

    public void setBootstrapAt(long bootstrapAt) {
        this.bootstrapAt = bootstrapAt;
    }

    public void setContainerSid(String containerSid) {
        this.containerSid = containerSid;
    }

    public void setCphoneProxyHost(String cphoneProxyHost) {
        this.cphoneProxyHost = cphoneProxyHost;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setCtrIp(String ctrIp) {
        this.ctrIp = ctrIp;
    }

    public void setCtrMobileModel(String ctrMobileModel) {
        this.ctrMobileModel = ctrMobileModel;
    }

    public void setCtrName(String ctrName) {
        this.ctrName = ctrName;
    }

    public void setCtrNameId(String ctrNameId) {
        this.ctrNameId = ctrNameId;
    }

    public void setCtrRemark(String ctrRemark) {
        this.ctrRemark = ctrRemark;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMonthlyGiftCount(int monthlyGiftCount) {
        this.monthlyGiftCount = monthlyGiftCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayRefreshCount(int payRefreshCount) {
        this.payRefreshCount = payRefreshCount;
    }

    public void setRefreshCount(int refreshCount) {
        this.refreshCount = refreshCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoomUrl(String roomUrl) {
        this.roomUrl = roomUrl;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    /**
     * Only stores the flag; nothing here notifies a list that is showing this bean.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStopAt(int stopAt) {
        this.stopAt = stopAt;
    }

    public void setTurnServerUri(String turnServerUri) {
        this.turnServerUri = turnServerUri;
    }

    /**
     * Leaves every field null, 0 or false, including type, and with no setType getItemType stays 0
     * for this object.
     */
    public ContainerBean() {
    }

    /**
     * Sets only the view type; all data fields keep their defaults until setters fill them.
     */
    public ContainerBean(int type) {
        this.type = type;
    }

    /**
     * Reads 33 values in the exact order writeToParcel writes them, starting with type and ending
     * with id; a new field needs its read placed here at the same position as its write, or every
     * later value lands in the wrong field.
     */
    public ContainerBean(Parcel in) {
        type = in.readInt();
        ctrId = in.readString();
        roleId = in.readString();
        name = in.readString();
        ctrNameId = in.readString();
        // Booleans come back from a single byte: any non-zero value reads as true, matching the 1
        // or 0 that writeToParcel writes.
        autoRenewFlag = in.readByte() != 0;
        share = in.readByte() != 0;
        expire = in.readLong();
        status = in.readInt();
        ctrName = in.readString();
        ctrMobileModel = in.readString();
        ctrRemark = in.readString();
        ctrAlias = in.readString();
        remark = in.readString();
        ctrIp = in.readString();
        bootstrapAt = in.readLong();
        stopAt = in.readInt();
        authNum = in.readInt();
        groupName = in.readString();
        turnServerUri = in.readString();
        roomUrl = in.readString();
        skuName = in.readString();
        skuCode = in.readString();
        sid = in.readString();
        screen = in.readString();
        select = in.readByte() != 0;
        refreshCount = in.readInt();
        payRefreshCount = in.readInt();
        monthlyGiftCount = in.readInt();
        cphoneProxyHost = in.readString();
        level = in.readInt();
        containerSid = in.readString();
        id = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, strings possibly null, in a fixed order the Parcel constructor mirrors;
     * flags goes unused because only primitives and strings are written.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(ctrId);
        dest.writeString(roleId);
        dest.writeString(name);
        dest.writeString(ctrNameId);
        dest.writeByte((byte) (autoRenewFlag ? 1 : 0));
        dest.writeByte((byte) (share ? 1 : 0));
        dest.writeLong(expire);
        dest.writeInt(status);
        dest.writeString(ctrName);
        dest.writeString(ctrMobileModel);
        dest.writeString(ctrRemark);
        dest.writeString(ctrAlias);
        dest.writeString(remark);
        dest.writeString(ctrIp);
        dest.writeLong(bootstrapAt);
        dest.writeInt(stopAt);
        dest.writeInt(authNum);
        dest.writeString(groupName);
        dest.writeString(turnServerUri);
        dest.writeString(roomUrl);
        dest.writeString(skuName);
        dest.writeString(skuCode);
        dest.writeString(sid);
        dest.writeString(screen);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeInt(refreshCount);
        dest.writeInt(payRefreshCount);
        dest.writeInt(monthlyGiftCount);
        dest.writeString(cphoneProxyHost);
        dest.writeInt(level);
        dest.writeString(containerSid);
        // id is written last although it is declared first; the Parcel constructor reads it last
        // to match.
        dest.writeString(id);
    }

    /**
     * Returns the type fixed at construction, which a multi-type list adapter uses to choose the
     * item's layout.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
