/*
 * A role's data that the game submits; dataType says which event it reports (see KKKSDK.submitGameData).
 */
package com.taldalia.sdk;

/**
 * Plain holder with no checks, filled by the game and passed whole to IUser.submitExtraData; unset
 * strings stay null and numbers 0.
 */
public class UserExtraData {

	/**
	 * In the tests, types 2, 3 and 4 reach the channel with the role id and 9 is logged as wrong
	 * data, while among the five submissions only three carry the role id.
	 */
	private int dataType;
	private String roleID;
	private String roleName;
	/**
	 * A string here, unlike PayParams.roleLevel, which is an int.
	 */
	private String roleLevel;
	/**
	 * An int code; the tests expect 1 to show in the channel's log as gender=女.
	 */
	private int roleGender;
	/**
	 * An int; the tests' 1001 appears in the channel's log as servceId=1001.
	 */
	private int serverID;
	private String serverName;
	private String vip;
	private int moneyNum;
	private long roleCreateTime;
	private String power;
	private String partyID;
	private String partyName;
	private String professionID;
	private String professionName;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public int getRoleGender() {
		return roleGender;
	}

	public void setRoleGender(int roleGender) {
		this.roleGender = roleGender;
	}

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public int getMoneyNum() {
		return moneyNum;
	}

	public void setMoneyNum(int moneyNum) {
		this.moneyNum = moneyNum;
	}

	public long getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(long roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public String getPower() {
		return power;
	}

	public void setPower(String power) {
		this.power = power;
	}

	public String getPartyID() {
		return partyID;
	}

	public void setPartyID(String partyID) {
		this.partyID = partyID;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getProfessionID() {
		return professionID;
	}

	public void setProfessionID(String professionID) {
		this.professionID = professionID;
	}

	public String getProfessionName() {
		return professionName;
	}

	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}
}
