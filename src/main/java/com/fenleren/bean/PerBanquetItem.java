/*
 * Holds one banquet item record (name, unit, sale price, sort order, operating state) plus create
 * and modify audit fields. It also supplies two lazily built static maps between its property
 * names and table column names. Each map is created on the first call to its synchronized getter,
 * cached, and then returned as the same shared instance. The two maps hold the same 14 pairs in
 * opposite directions.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBanquetItem {
	private Long hotelId;
	private Long banquetItemId;
	private String banquetItemName;
	private Long banquetTypeId;
	/**
	 * No column is mapped to the type name; only the type id has one, ftype.
	 */
	private String banquetTypeName;
	private String unit;
	private Long sortCode;
	private Long salePrice;
	private Long operatingState;
	private String createUserName;
	private Long createUserId;
	private Date DBcreateTime;
	/**
	 * The String time fields have no map entries; only DBcreateTime and DBmodifyTime are paired
	 * with columns, fctime and fmtime.
	 */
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
		// The parameter differs in case from the field DBcreateTime, so the unqualified assignment
		// targets the field.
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

	public Long getBanquetItemId() {
		return banquetItemId;
	}

	public void setBanquetItemId(Long banquetItemId) {
		this.banquetItemId = banquetItemId;
	}

	public String getBanquetItemName() {
		return banquetItemName;
	}

	public void setBanquetItemName(String banquetItemName) {
		this.banquetItemName = banquetItemName;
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

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public Long getSortCode() {
		return sortCode;
	}

	public void setSortCode(Long sortCode) {
		this.sortCode = sortCode;
	}

	public Long getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(Long salePrice) {
		this.salePrice = salePrice;
	}
	
	public Long getOperatingState() {
		return operatingState;
	}

	public void setOperatingState(Long operatingState) {
		this.operatingState = operatingState;
	}
	
	/**
	 * Both start null; being private, they are reached only through the synchronized getters
	 * below, so no caller sees one while it is still being filled.
	 */
	private static Map<String,String> tb2banquetItem = null;
	private static Map<String,String> banquetItem2Tb = null;
	
	/**
	 * Maps each column name to its property name, for example funitprice to salePrice; an unlisted
	 * column gets null from get. The returned map is shared, so changes to it are seen by every
	 * caller.
	 */
	public static synchronized Map<String, String> getTb2BanquetItem() {
		if(tb2banquetItem != null) return tb2banquetItem;
		
		tb2banquetItem = new HashMap<String, String>();
		tb2banquetItem.put("id", "banquetItemId");
		tb2banquetItem.put("fname", "banquetItemName");
		tb2banquetItem.put("funit", "unit");
		tb2banquetItem.put("funitprice", "salePrice");
		tb2banquetItem.put("ftype", "banquetTypeId");
		tb2banquetItem.put("findex", "sortCode");
		tb2banquetItem.put("fmanagement", "operatingState");
		tb2banquetItem.put("fhid", "hotelId");
		tb2banquetItem.put("fcu", "createUserName");
		tb2banquetItem.put("fcid","createUserId");
		tb2banquetItem.put("fctime","DBcreateTime");
		tb2banquetItem.put("fmu","modifyUserName");
		tb2banquetItem.put("fmid","modifyUserId");
		tb2banquetItem.put("fmtime","DBmodifyTime");
		
		return tb2banquetItem;
	}
	
	/**
	 * Reverse of getTb2BanquetItem with the same 14 pairs; adding a property to one map without
	 * the other breaks round trips such as sortCode to findex and back.
	 */
	public static synchronized Map<String, String> getBanquetItem2Tb() {
		if(banquetItem2Tb != null) return banquetItem2Tb;
		
		banquetItem2Tb = new HashMap<String, String>();
		banquetItem2Tb.put("banquetItemId", "id");
		banquetItem2Tb.put("banquetItemName", "fname");
		banquetItem2Tb.put("unit", "funit");
		banquetItem2Tb.put("salePrice", "funitprice");
		banquetItem2Tb.put("banquetTypeId", "ftype");
		banquetItem2Tb.put("sortCode", "findex");
		banquetItem2Tb.put("operatingState", "fmanagement");
		banquetItem2Tb.put("hotelId", "fhid");
		banquetItem2Tb.put("createUserName", "fcu");
		banquetItem2Tb.put("createUserId", "fcid");
		banquetItem2Tb.put("DBcreateTime", "fctime");
		banquetItem2Tb.put("modifyUserName", "fmu");
		banquetItem2Tb.put("modifyUserId", "fmid");
		banquetItem2Tb.put("DBmodifyTime", "fmtime");
		
		return banquetItem2Tb;
	}
	
	
}
