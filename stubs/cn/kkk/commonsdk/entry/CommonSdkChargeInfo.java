/*
 * Stand-in for the channel SDK's charge order (the channel SDK is not part of this project); amount is in fen.
 */
package cn.kkk.commonsdk.entry;

public class CommonSdkChargeInfo {

	private int amount;
	private int rate;
	private String productIdCp;
	private String productName;
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String vipLevel;
	private String lastMoney;
	private String sociaty;
	private String serverId;
	private String serverName;
	private String callBackInfo;
	private String callbackURL;

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setProductIdCp(String productIdCp) {
		this.productIdCp = productIdCp;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setLastMoney(String lastMoney) {
		this.lastMoney = lastMoney;
	}

	public void setSociaty(String sociaty) {
		this.sociaty = sociaty;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setCallBackInfo(String callBackInfo) {
		this.callBackInfo = callBackInfo;
	}

	public void setCallbackURL(String callbackURL) {
		this.callbackURL = callbackURL;
	}

	@Override
	public String toString() {
		return "amount=" + amount + ", rate=" + rate + ", productIdCp=" + productIdCp + ", productName=" + productName + ", roleId=" + roleId + ", roleName=" + roleName + ", roleLevel=" + roleLevel + ", vipLevel=" + vipLevel + ", lastMoney=" + lastMoney + ", sociaty=" + sociaty + ", serverId=" + serverId + ", serverName=" + serverName + ", callBackInfo=" + callBackInfo + ", callbackURL=" + callbackURL;
	}
}
