/*
 * Bundles one PerBanquetReception with its money totals: banquet and other charges, amount paid,
 * transfers in and out, and sign, debt and free totals. It also carries a credit value with a
 * name. The class only stores these values: whoever builds it fills each total, and nothing here
 * sums them or checks that they balance.
 */
package com.fenleren.per;

import com.fenleren.bean.PerBanquetReception;

public class PerBanquetReceptionLetters {
	/**
	 * The reception is held as given, and getPbr returns null until setPbr is called.
	 */
	private PerBanquetReception pbr;
	/**
	 * These totals are long, so they hold whole units only; a fractional value has to be rounded
	 * or scaled before it is set.
	 */
	private long banquetAmount;
	private long otherAmount;
	private long payAmount;
	private long transferIn;
	private long transferOut;
	private long sign;
	private long debt;
	private long free;
	/**
	 * Credit is the only double here, so it can carry fractions that the long totals cannot.
	 */
	private double credit;
	private String creditName;
	public double getCredit() {
		return credit;
	}
	public void setCredit(double credit) {
		this.credit = credit;
	}
	public String getCreditName() {
		return creditName;
	}
	public void setCreditName(String creditName) {
		this.creditName = creditName;
	}
	public PerBanquetReception getPbr() {
		return pbr;
	}
	public void setPbr(PerBanquetReception pbr) {
		this.pbr = pbr;
	}
	public long getBanquetAmount() {
		return banquetAmount;
	}
	public void setBanquetAmount(long banquetAmount) {
		this.banquetAmount = banquetAmount;
	}
	public long getOtherAmount() {
		return otherAmount;
	}
	public void setOtherAmount(long otherAmount) {
		this.otherAmount = otherAmount;
	}
	public long getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(long payAmount) {
		this.payAmount = payAmount;
	}
	public long getTransferIn() {
		return transferIn;
	}
	public void setTransferIn(long transferIn) {
		this.transferIn = transferIn;
	}
	public long getTransferOut() {
		return transferOut;
	}
	public void setTransferOut(long transferOut) {
		this.transferOut = transferOut;
	}
	public long getSign() {
		return sign;
	}
	public void setSign(long sign) {
		this.sign = sign;
	}
	public long getDebt() {
		return debt;
	}
	public void setDebt(long debt) {
		this.debt = debt;
	}
	public long getFree() {
		return free;
	}
	public void setFree(long free) {
		this.free = free;
	}
	
	
}
