/*
 * Holds one transfer entry with an amount, type, source and first markers, earlier reception and
 * folio ids, a delete flag, a reception detail id, a reception type, a detail genre and creator
 * data. Two static maps, filled once at class initialization, translate its property names to a
 * second set of names and back. They hold sixteen pairs each, and only the String createTime is in
 * neither map.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBqTransfer {
	
	private Long bqTransferId;
	private Long hotelId;
	/**
	 * Amount, type, from and first are all Long wrappers, so each may be null when unset; the
	 * class does no range checks on them.
	 */
	private Long bqTransferAmount;
	private Long bqTransferType;
	private Long bqTransferFrom;
	private Long bqTransferFirst;
	private Long oldBqReceptionId;
	private Long oldBqFolio;
	/**
	 * Unlike the audit time, this Date has no DB prefix and no String partner; in the maps it
	 * pairs with frolltime.
	 */
	private Date bqTransferTime;
	/**
	 * A Long wrapper kept under the name isdel on both sides of the maps; this class does not
	 * define its allowed values.
	 */
	private Long isdel;
	private Long bqReceptionDetailId;
	private Long createUserId;
	private String createUserName;
	private Date DBcreateTime;
	private String createTime;
	private Integer receptionType;
	/**
	 * receptionType and detailGenre keep their names unchanged in both maps, making them two of
	 * the three same-name pairs along with isdel.
	 */
	private Integer detailGenre;
	
	public Integer getDetailGenre() {
		return detailGenre;
	}
	public void setDetailGenre(Integer detailGenre) {
		this.detailGenre = detailGenre;
	}
	public String getCreateUserName() {
		return createUserName;
	}
	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}
	public Long getBqTransferId() {
		return bqTransferId;
	}
	public void setBqTransferId(Long bqTransferId) {
		this.bqTransferId = bqTransferId;
	}
	public Long getHotelId() {
		return hotelId;
	}
	public void setHotelId(Long hotelId) {
		this.hotelId = hotelId;
	}
	public Long getBqTransferAmount() {
		return bqTransferAmount;
	}
	public void setBqTransferAmount(Long bqTransferAmount) {
		this.bqTransferAmount = bqTransferAmount;
	}
	public Long getBqTransferType() {
		return bqTransferType;
	}
	public void setBqTransferType(Long bqTransferType) {
		this.bqTransferType = bqTransferType;
	}
	public Long getBqTransferFrom() {
		return bqTransferFrom;
	}
	public void setBqTransferFrom(Long bqTransferFrom) {
		this.bqTransferFrom = bqTransferFrom;
	}
	public Long getBqTransferFirst() {
		return bqTransferFirst;
	}
	public void setBqTransferFirst(Long bqTransferFirst) {
		this.bqTransferFirst = bqTransferFirst;
	}
	public Long getOldBqReceptionId() {
		return oldBqReceptionId;
	}
	public void setOldBqReceptionId(Long oldBqReceptionId) {
		this.oldBqReceptionId = oldBqReceptionId;
	}
	public Long getOldBqFolio() {
		return oldBqFolio;
	}
	public void setOldBqFolio(Long oldBqFolio) {
		this.oldBqFolio = oldBqFolio;
	}
	public Date getBqTransferTime() {
		return bqTransferTime;
	}
	public void setBqTransferTime(Date bqTransferTime) {
		this.bqTransferTime = bqTransferTime;
	}
	public Long getIsdel() {
		return isdel;
	}
	public void setIsdel(Long isdel) {
		this.isdel = isdel;
	}
	public Long getBqReceptionDetailId() {
		return bqReceptionDetailId;
	}
	public void setBqReceptionDetailId(Long bqReceptionDetailId) {
		this.bqReceptionDetailId = bqReceptionDetailId;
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
		// The assignment works without this only because the parameter's first letter differs in
		// case from the field's; a parameter named DBcreateTime would shadow the field and leave
		// it unchanged.
		DBcreateTime = dBcreateTime;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public Integer getReceptionType() {
		return receptionType;
	}
	public void setReceptionType(Integer receptionType) {
		this.receptionType = receptionType;
	}
	
	/**
	 * Created by its own initializer, which runs before the static block because of textual order;
	 * tb2BqTransfer is assigned inside the block, so both are non-null by the time any getter
	 * runs.
	 */
	private static Map<String, String> bqTransfer2Tb = new HashMap<String, String>();
	private static Map<String, String> tb2BqTransfer;
	static{
		bqTransfer2Tb.put("bqTransferId", "id");
		bqTransfer2Tb.put("hotelId", "fhid");
		bqTransfer2Tb.put("bqTransferAmount", "famount");
		bqTransfer2Tb.put("bqTransferType", "ftype");
		bqTransfer2Tb.put("bqTransferFrom", "ffrom");
		bqTransfer2Tb.put("bqTransferFirst", "ffirst");
		bqTransfer2Tb.put("oldBqReceptionId", "freception");
		bqTransfer2Tb.put("oldBqFolio", "fpage");
		bqTransfer2Tb.put("isdel", "isdel");
		bqTransfer2Tb.put("bqTransferTime", "frolltime");
		// An example of a renamed pair: bqReceptionDetailId maps to fconsume here, and
		// getTb2BqTransfer().get("fconsume") returns "bqReceptionDetailId"; keys are matched
		// case-sensitively.
		bqTransfer2Tb.put("bqReceptionDetailId", "fconsume");
		bqTransfer2Tb.put("createUserName", "fcu");
		bqTransfer2Tb.put("createUserId", "fcid");
		bqTransfer2Tb.put("DBcreateTime", "fctime");
		bqTransfer2Tb.put("receptionType", "receptionType");
		bqTransfer2Tb.put("detailGenre", "detailGenre");
		tb2BqTransfer = new HashMap<String, String>();
		tb2BqTransfer.put("id", "bqTransferId");
		tb2BqTransfer.put("fhid", "hotelId");
		tb2BqTransfer.put("famount", "bqTransferAmount");
		tb2BqTransfer.put("ftype", "bqTransferType");
		tb2BqTransfer.put("ffrom", "bqTransferFrom");
		tb2BqTransfer.put("ffirst", "bqTransferFirst");
		tb2BqTransfer.put("freception", "oldBqReceptionId");
		tb2BqTransfer.put("fpage", "oldBqFolio");
		tb2BqTransfer.put("isdel", "isdel");
		tb2BqTransfer.put("frolltime", "bqTransferTime");
		tb2BqTransfer.put("fconsume", "bqReceptionDetailId");
		tb2BqTransfer.put("fcu", "createUserName");
		tb2BqTransfer.put("fcid", "createUserId");
		tb2BqTransfer.put("fctime", "DBcreateTime");
		tb2BqTransfer.put("receptionType", "receptionType");
		tb2BqTransfer.put("detailGenre", "detailGenre");
	}
	/**
	 * Returns the shared map itself, so a change made through it is visible to every later caller.
	 * A field added to one map needs its reversed pair in the other.
	 */
	public static Map<String, String> getBqTransfer2Tb(){
		return bqTransfer2Tb;
	}
	public static Map<String, String> getTb2BqTransfer(){
		return tb2BqTransfer;
	}	
	
	
}
