/*
 * Holds one banquet location record (id, name, sort order, and create and modify audit fields). It
 * supplies two lazily built static maps between property names and table column names. Each
 * synchronized getter fills its map once on the first call and then returns the same shared
 * instance. The two maps hold the same ten pairs in opposite directions.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBanquetLocation {
	private Long hotelId;
	private Long banquetLocationId;
	private String banquetLocationName;
	private Long sortCode;
	
	private String createUserName;
	private Long createUserId;
	private Date DBcreateTime;
	private String createTime;
	private String modifyUserName;
	private Long modifyUserId;
	private Date DBmodifyTime;
	/**
	 * Like createTime, this String has no map entry; only DBmodifyTime is paired with column
	 * fmtime.
	 */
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
		// The parameter begins with a lowercase d, so it does not shadow the field and the
		// assignment writes the field directly.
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

	public Long getHotelId() {
		return hotelId;
	}

	public void setHotelId(Long hotelId) {
		this.hotelId = hotelId;
	}

	public Long getBanquetLocationId() {
		return banquetLocationId;
	}

	public void setBanquetLocationId(Long banquetLocationId) {
		this.banquetLocationId = banquetLocationId;
	}

	public String getBanquetLocationName() {
		return banquetLocationName;
	}

	public void setBanquetLocationName(String banquetLocationName) {
		this.banquetLocationName = banquetLocationName;
	}

	public Long getSortCode() {
		return sortCode;
	}

	public void setSortCode(Long sortCode) {
		this.sortCode = sortCode;
	}

	/**
	 * Lists only the four business fields; the audit fields are left out of the text.
	 */
	@Override
	public String toString() {
		return "PerBanquetLocation [hotelId=" + hotelId + ", banquetLocationId=" + banquetLocationId
				+ ", banquetLocationName=" + banquetLocationName + ", sortCode=" + sortCode + "]";
	}
	
	/**
	 * Start null and are filled on first access through the synchronized getters, which are their
	 * only readers.
	 */
	private static Map<String,String> tb2location = null;
	private static Map<String,String> location2tb = null;
	
	/**
	 * Column-to-property map of ten entries; for example fhid resolves to hotelId, and an unlisted
	 * column resolves to null.
	 */
	public static synchronized Map<String, String> getTb2Location() {
		if(tb2location != null) return tb2location;
		
		tb2location = new HashMap<String, String>();
		tb2location.put("fhid", "hotelId");
		tb2location.put("id", "banquetLocationId");
		tb2location.put("fname", "banquetLocationName");
		tb2location.put("findex", "sortCode");
		tb2location.put("fcu", "createUserName");
		tb2location.put("fcid","createUserId");
		tb2location.put("fctime","DBcreateTime");
		tb2location.put("fmu","modifyUserName");
		tb2location.put("fmid","modifyUserId");
		tb2location.put("fmtime","DBmodifyTime");
		
		return tb2location;
	}
	
	/**
	 * Inverse of getTb2Location with the same ten pairs; both maps must change together so a name
	 * maps back to itself.
	 */
	public static synchronized Map<String, String> getLocation2Tb() {
		if(location2tb != null) return location2tb;
		
		location2tb = new HashMap<String, String>();
		location2tb.put("hotelId", "fhid");
		location2tb.put("banquetLocationId", "id");
		location2tb.put("banquetLocationName", "fname");
		location2tb.put("sortCode", "findex");
		location2tb.put("createUserName", "fcu");
		location2tb.put("createUserId", "fcid");
		location2tb.put("DBcreateTime", "fctime");
		location2tb.put("modifyUserName", "fmu");
		location2tb.put("modifyUserId", "fmid");
		location2tb.put("DBmodifyTime", "fmtime");
		
		return location2tb;
	}
	
	
}
