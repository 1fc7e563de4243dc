/*
 * Holds one banquet type record with its hotel, sort code and create and modify audit data. It
 * also supplies two maps that translate this bean's property names to a second set of short names
 * and back. Each map is built on its first request and then kept in a static field. The two maps
 * hold the same ten pairs in opposite directions, so a field added to one must also be added,
 * reversed, to the other.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBanquetType {
	
	private Long banquetTypeId;
	private String banquetTypeName;
	private Long hotelId;
	private Long sortCode;
	
	private String createUserName;
	private Long createUserId;
	/**
	 * Audit times come in pairs: only the Date fields appear in the maps, while the String
	 * createTime and modifyTime are in neither map.
	 */
	private Date DBcreateTime;
	private String createTime;
	private String modifyUserName;
	private Long modifyUserId;
	private Date DBmodifyTime;
	private String modifyTime;
	
	public String getCreateUserName() {
		return createUserName;
	}
	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}
	public Long getCreateUserId() {
		return createUserId;
	}
	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}
	public Date getDBcreateTime() {
		return DBcreateTime;
	}
	public void setDBcreateTime(Date dBcreateTime) {
		// The parameter differs from the field only in the case of its first letter, so this plain
		// assignment reaches the field; a parameter named DBcreateTime would shadow the field and
		// leave it unchanged.
		DBcreateTime = dBcreateTime;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getModifyUserName() {
		return modifyUserName;
	}
	public void setModifyUserName(String modifyUserName) {
		this.modifyUserName = modifyUserName;
	}
	public Long getModifyUserId() {
		return modifyUserId;
	}
	public void setModifyUserId(Long modifyUserId) {
		this.modifyUserId = modifyUserId;
	}
	public Date getDBmodifyTime() {
		return DBmodifyTime;
	}
	public void setDBmodifyTime(Date dBmodifyTime) {
		DBmodifyTime = dBmodifyTime;
	}
	public String getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}
	public Long getBanquetTypeId() {
		return banquetTypeId;
	}
	public void setBanquetTypeId(Long banquetTypeId) {
		this.banquetTypeId = banquetTypeId;
	}
	public String getBanquetTypeName() {
		return banquetTypeName;
	}
	public void setBanquetTypeName(String banquetTypeName) {
		this.banquetTypeName = banquetTypeName;
	}
	public Long getHotelId() {
		return hotelId;
	}
	public void setHotelId(Long hotelId) {
		this.hotelId = hotelId;
	}
	public Long getSortCode() {
		return sortCode;
	}
	public void setSortCode(Long sortCode) {
		this.sortCode = sortCode;
	}
	
	/**
	 * Both start null and stay null until the matching getter below first runs.
	 */
	private static Map<String, String> tb2banquetType = null;
	private static Map<String, String> banquetType2tb = null; 
	/**
	 * Static synchronized, so it locks the class and two threads cannot both see null and build
	 * separate maps. The first call fills ten pairs, e.g. fhid to hotelId, and later calls return
	 * that same map. A change made through the returned map is therefore seen by every later
	 * caller.
	 */
	public static synchronized Map<String, String> getTb2BanquetType(){
		if(tb2banquetType!=null){
			return tb2banquetType;
		}else{
			tb2banquetType = new HashMap<String, String>();
			tb2banquetType.put("id", "banquetTypeId");
			tb2banquetType.put("fname", "banquetTypeName");
			tb2banquetType.put("fhid", "hotelId");
			tb2banquetType.put("findex", "sortCode");
			tb2banquetType.put("fcu", "createUserName");
			tb2banquetType.put("fcid", "createUserId");
			tb2banquetType.put("fctime", "DBcreateTime");
			tb2banquetType.put("fmu", "modifyUserName");
			tb2banquetType.put("fmid", "modifyUserId");
			tb2banquetType.put("fmtime", "DBmodifyTime");
			
			return tb2banquetType;
		}
	}
	
	public static synchronized Map<String, String> getBanquetType2Tb(){
		if(banquetType2tb!=null){
			return banquetType2tb;
		}else{
			banquetType2tb = new HashMap<String, String>();
			banquetType2tb.put("banquetTypeId", "id");
			banquetType2tb.put("banquetTypeName", "fname");
			banquetType2tb.put("hotelId", "fhid");
			banquetType2tb.put("sortCode", "findex");
			banquetType2tb.put("createUserName", "fcu");
			banquetType2tb.put("createUserId", "fcid");
			banquetType2tb.put("DBcreateTime", "fctime");
			banquetType2tb.put("modifyUserName", "fmu");
			banquetType2tb.put("modifyUserId", "fmid");
			banquetType2tb.put("DBmodifyTime", "fmtime");
			
			return banquetType2tb;
		}
	}
}
