/*
 * Plain data holder for one entry on a banquet chart: the guest's name and phone, the head count,
 * the bill amount, a remark and the expected arrival time. It also holds the ids of the reception,
 * reservation and restaurant it belongs to, plus the restaurant's name. PerRestaurantDetail keeps
 * a list of these, and every field is read and written only through its accessor, with no checks.
 */
package com.fenleren.per;

public class PerBanquetChartInfo {
	private String guestName;
	private String guestPhone;
	/**
	 * The field and accessor keep the spelling peopleNumer, so any mapping by property name has to
	 * use that exact spelling.
	 */
	private int peopleNumer;
	/**
	 * The bill amount is a double, unlike the long totals in PerBanquetReceptionLetters, so sums
	 * of it are subject to floating-point rounding.
	 */
	private double billAmount;
	private String remark;
	private long banquetReceptionId;
	/**
	 * The arrival time is kept as a String, and no parsing or format check happens here.
	 */
	private String expectedArrivalTime;
	private long bqReserveId;
	private long bqRestaurantId;
	private String bqRestaurantName;
	public long getBqRestaurantId() {
		return bqRestaurantId;
	}
	public void setBqRestaurantId(long bqRestaurantId) {
		this.bqRestaurantId = bqRestaurantId;
	}
	public String getBqRestaurantName() {
		return bqRestaurantName;
	}
	public void setBqRestaurantName(String bqRestaurantName) {
		this.bqRestaurantName = bqRestaurantName;
	}
	public long getBqReserveId() {
		return bqReserveId;
	}
	public void setBqReserveId(long bqReserveId) {
		this.bqReserveId = bqReserveId;
	}
	public String getExpectedArrivalTime() {
		return expectedArrivalTime;
	}
	public void setExpectedArrivalTime(String expectedArrivalTime) {
		this.expectedArrivalTime = expectedArrivalTime;
	}
	public long getBanquetReceptionId() {
		return banquetReceptionId;
	}
	public void setBanquetReceptionId(long banquetReceptionId) {
		this.banquetReceptionId = banquetReceptionId;
	}
	public String getGuestName() {
		return guestName;
	}
	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}
	public String getGuestPhone() {
		return guestPhone;
	}
	public void setGuestPhone(String guestPhone) {
		this.guestPhone = guestPhone;
	}
	public int getPeopleNumer() {
		return peopleNumer;
	}
	public void setPeopleNumer(int peopleNumer) {
		this.peopleNumer = peopleNumer;
	}
	public double getBillAmount() {
		return billAmount;
	}
	public void setBillAmount(double billAmount) {
		this.billAmount = billAmount;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
