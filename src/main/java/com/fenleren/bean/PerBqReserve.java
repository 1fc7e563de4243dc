/*
 * Holds one reservation: its code, party size, channel, restaurant, hotel, contact details,
 * reception link, pay and order state, a version number and create and modify audit data. Two
 * maps, fixed at class initialization, translate between these property names and a second set of
 * names, one map per direction with twenty-two pairs each. Three String fields, createTime,
 * modifyTime and expectedArrivalTime, are in neither map. Only their Date partners, DBcreateTime,
 * DBmodifyTime and DBexpectedArrivalTime, are.
 */
package com.fenleren.bean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerBqReserve {
	
	private Long bqReserveId;
	private String bqReserveCode;
	/**
	 * Named peopleNumer here and mapped to reserveAmount, so any lookup by either name must use
	 * these exact spellings.
	 */
	private Integer peopleNumer;
	private Long channelId;
	private Long bqRestaurantId;
	/**
	 * payState, receptionType and orderState are Integer codes whose values this class does not
	 * define; as wrappers they are null until set.
	 */
	private Integer payState;
	private Long hotelId;
	private String createUserName;
	private Long createUserId;
	private Date DBcreateTime;
	private String createTime;
	private String modifyUserName;
	private Long modifyUserId;
	private Date DBmodifyTime;
	private String modifyTime;
	/**
	 * Carried through both maps under the same name, version; this class changes it only through
	 * its setter.
	 */
	private Integer version;
	private Long bqReserveUserId;
	private String contact;
	private String contactPhone;
	private Long bqReceptionId;
	private String remark;
	private Integer receptionType;
	private Integer orderState;
	private String expectedArrivalTime;
	/**
	 * This Date field is the one paired with arriveTime in the maps; the String
	 * expectedArrivalTime above is set only through its own setter and is not derived from it
	 * here.
	 */
	private Date DBexpectedArrivalTime;	
	public Integer getPeopleNumer() {
		return peopleNumer;
	}
	public void setPeopleNumer(Integer peopleNumer) {
		this.peopleNumer = peopleNumer;
	}
	public String getExpectedArrivalTime() {
		return expectedArrivalTime;
	}
	public void setExpectedArrivalTime(String expectedArrivalTime) {
		this.expectedArrivalTime = expectedArrivalTime;
	}
	public Date getDBexpectedArrivalTime() {
		return DBexpectedArrivalTime;
	}
	public void setDBexpectedArrivalTime(Date dBexpectedArrivalTime) {
		// The assignment works without this only because the parameter's first letter differs in
		// case from the field's; a parameter renamed to match the field would shadow it and the
		// field would stay unchanged.
		DBexpectedArrivalTime = dBexpectedArrivalTime;
	}
	public Integer getOrderState() {
		return orderState;
	}
	public void setOrderState(Integer orderState) {
		this.orderState = orderState;
	}
	public Long getBqReserveId() {
		return bqReserveId;
	}
	public void setBqReserveId(Long bqReserveId) {
		this.bqReserveId = bqReserveId;
	}
	public String getBqReserveCode() {
		return bqReserveCode;
	}
	public void setBqReserveCode(String bqReserveCode) {
		this.bqReserveCode = bqReserveCode;
	}
	public Long getChannelId() {
		return channelId;
	}
	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}
	public Long getBqRestaurantId() {
		return bqRestaurantId;
	}
	public void setBqRestaurantId(Long bqRestaurantId) {
		this.bqRestaurantId = bqRestaurantId;
	}
	public Integer getPayState() {
		return payState;
	}
	public void setPayState(Integer payState) {
		this.payState = payState;
	}
	public Long getHotelId() {
		return hotelId;
	}
	public void setHotelId(Long hotelId) {
		this.hotelId = hotelId;
	}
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
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}
	public Long getBqReserveUserId() {
		return bqReserveUserId;
	}
	public void setBqReserveUserId(Long bqReserveUserId) {
		this.bqReserveUserId = bqReserveUserId;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getContactPhone() {
		return contactPhone;
	}
	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}
	public Long getBqReceptionId() {
		return bqReceptionId;
	}
	public void setBqReceptionId(Long bqReceptionId) {
		this.bqReceptionId = bqReceptionId;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Integer getReceptionType() {
		return receptionType;
	}
	public void setReceptionType(Integer receptionType) {
		this.receptionType = receptionType;
	}
	/**
	 * Filled by the static block that follows. Textual order matters: this initializer must run
	 * before the block's first put, and tb2Reserve is created inside the block itself.
	 */
	private static Map<String, String> reserve2Tb = new HashMap<String, String>();
	private static Map<String, String> tb2Reserve;
	static{  
		reserve2Tb.put("bqReserveId", "id");
		reserve2Tb.put("bqReserveCode", "reserveCode");
		reserve2Tb.put("peopleNumer", "reserveAmount");
		reserve2Tb.put("channelId", "channelId");
		reserve2Tb.put("bqRestaurantId", "restaurantId");
		reserve2Tb.put("payState", "payState");
		reserve2Tb.put("hotelId", "hotelId");
		// The other side uses createUsername and modifyUsername with a lower-case n, and HashMap
		// keys are case-sensitive. So getTb2Reserve().get("createUsername") yields
		// "createUserName", while get("createUserName") on that map yields null.
		reserve2Tb.put("createUserName", "createUsername");
		reserve2Tb.put("createUserId", "createUserId");
		reserve2Tb.put("DBcreateTime", "createTime");
		reserve2Tb.put("modifyUserName", "modifyUsername");
		reserve2Tb.put("modifyUserId", "modifyUserId");
		reserve2Tb.put("DBmodifyTime", "modifyTime");
		reserve2Tb.put("version", "version");
		reserve2Tb.put("bqReserveUserId", "reserveUserId");
		reserve2Tb.put("contact", "contact");
		reserve2Tb.put("contactPhone", "contactPhone");
		reserve2Tb.put("bqReceptionId", "receptionId");
		reserve2Tb.put("remark", "remark");
		reserve2Tb.put("receptionType", "receptionType");
		reserve2Tb.put("orderState", "orderState");
		reserve2Tb.put("DBexpectedArrivalTime", "arriveTime");
		tb2Reserve = new HashMap<String, String>();
		tb2Reserve.put("id", "bqReserveId");
		tb2Reserve.put("reserveCode", "bqReserveCode");
		tb2Reserve.put("reserveAmount", "peopleNumer");
		tb2Reserve.put("channelId", "channelId");
		tb2Reserve.put("restaurantId", "bqRestaurantId");
		tb2Reserve.put("payState", "payState");
		tb2Reserve.put("hotelId", "hotelId");
		tb2Reserve.put("createUsername", "createUserName");
		tb2Reserve.put("createUserId", "createUserId");
		tb2Reserve.put("createTime", "DBcreateTime");
		tb2Reserve.put("modifyUsername", "modifyUserName");
		tb2Reserve.put("modifyUserId", "modifyUserId");
		tb2Reserve.put("modifyTime", "DBmodifyTime");
		tb2Reserve.put("version", "version");
		tb2Reserve.put("reserveUserId", "bqReserveUserId");
		tb2Reserve.put("contact", "contact");
		tb2Reserve.put("contactPhone", "contactPhone");
		tb2Reserve.put("receptionId", "bqReceptionId");
		tb2Reserve.put("remark", "remark");
		tb2Reserve.put("receptionType", "receptionType");
		tb2Reserve.put("orderState", "orderState");
		tb2Reserve.put("arriveTime", "DBexpectedArrivalTime");
	}
	/**
	 * Returns the shared static map, not a copy, so a put or remove made through it changes the
	 * result for every later caller. When a field is added, each new pair must also go, reversed,
	 * into tb2Reserve.
	 */
	public static Map<String, String> getReserve2Tb(){
		return reserve2Tb;
	}
	/**
	 * The inverse lookup: getTb2Reserve().get("restaurantId") gives "bqRestaurantId", which
	 * getReserve2Tb() maps back to "restaurantId".
	 */
	public static Map<String, String> getTb2Reserve(){
		return tb2Reserve;
	}	
}
