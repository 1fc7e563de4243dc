/*
 * Manages banquet bills (tbbilling rows) from opening to checkout. It creates a bill and marks its
 * restaurant with state 2, records consumption together with warehouse outflow, and builds the
 * list, letters, detail and print views. It also posts sign, bad-debt and free entries and their
 * reversals. A bill is split into folios (page numbers); the folio helpers report which folios
 * exist and which are locked, and new consumption goes to the lowest unlocked folio. The finance
 * actions take a receptionType: 3 uses the banquet payment tables and 1 uses the hotel reception's
 * payment table. Guards (isCheckOut, isHandle, isCancel, checkPBP) run before any write, and the
 * write methods return int codes: positive on success, 0 when a guard blocks, negative for a
 * specific failure.
 */
package com.fenleren.BLL;

import com.PubJavadill.java.CmpLocalDT;
import com.fenleren.BLLI.IBllBanquetPayment;
import com.fenleren.BLLI.IBllBanquetReception;
import com.fenleren.BLLI.IBllBqConsume;
import com.fenleren.BLLI.IBllBqReserve;
import com.fenleren.BLLI.IBllBqTransfer;
import com.fenleren.bean.PerBanquetConsumeItemDetail;
import com.fenleren.bean.PerBanquetPayment;
import com.fenleren.bean.PerBanquetReception;
import com.fenleren.bean.PerBqReserve;
import com.fenleren.bean.PerBqTransfer;
import com.fenleren.per.PerBanquetReceptionDetail;
import com.fenleren.per.PerBanquetReceptionLetters;
import com.fenleren.per.PerBqBillBack;
import com.fenleren.per.PerBqPayMethodCode;
import com.fenleren.per.PerPrintBqReception;
import com.fenleren.pojo.Tbroll;
import com.fenleren.pojo.TbrollExample;
import com.fenleren.pojo.tbbilldetail;
import com.fenleren.pojo.tbbilling;
import com.fenleren.pojo.tbbillingExample;
import com.fenleren.pojo.tbpayment;
import com.fenleren.pojo.tbpaymentExample;
import com.fenleren.pojo.tbrestaurant;
import com.fenleren.pojo.tbrestaurantExample;
import com.fenleren.service.ITbbilldetailService;
import com.fenleren.service.ITbbillingService;
import com.fenleren.service.ITbpaymentService;
import com.fenleren.service.ITbrestaurantService;
import com.fenleren.service.ITbrollService;
import com.fenleren.utils.FenlerenUtils;
import com.kzhotel.join.channelJoin;
import com.kzhotel.model.ReceptionDetail;
import com.kzhotel.per.PerFenlerenPush;
import com.kzhotel.pojo.channel;
import com.kzhotel.pojo.consumeitem;
import com.kzhotel.pojo.goodsoutdetail;
import com.kzhotel.pojo.hotel;
import com.kzhotel.pojo.payment;
import com.kzhotel.pojo.paymentExample;
import com.kzhotel.pojo.reception;
import com.kzhotel.pojo.teroll;
import com.kzhotel.pojo.terollExample;
import com.kzhotel.pojo.user;
import com.kzhotel.service.IChannelService;
import com.kzhotel.service.IConsumeitemService;
import com.kzhotel.service.IGoodsService;
import com.kzhotel.service.IGoodscategoryService;
import com.kzhotel.service.IHotelService;
import com.kzhotel.service.IPaymentService;
import com.kzhotel.service.IReceptionService;
import com.kzhotel.service.ITerollService;
import com.kzhotel.service.IUserService;
import com.kzhotel.service.IWarehouseService;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import net.kzhotel.model.ShopUser;
import net.kzhotel.pojo.cards;
import net.kzhotel.pojo.users;
import net.kzhotel.service.IShopsService;
import net.kzhotel.service.IUsersService;

import org.springframework.stereotype.Service;

@Service("bllBanquetReception")
public class BllBanquetReception implements IBllBanquetReception {
	/**
	 * Banquet bill table; each reception is one tbbilling row, and its id is the
	 * banquetReceptionId used throughout.
	 */
	@Resource
	private ITbbillingService billService;
	/**
	 * Restaurant rooms. createBanquetReception sets fstate 2 and checkOutBqReception sets fstate
	 * 3.
	 */
	@Resource
	private ITbrestaurantService restaurantService;
	/**
	 * Guest source channels. Their credit amount and used balance drive the sign checks and the
	 * credit shown in letters.
	 */
	@Resource
	private IChannelService channelService;
	/**
	 * Banquet payment rows (tbpayment), queried by bill id, folio (fpagenumber) and method code.
	 */
	@Resource
	private ITbpaymentService tbPaymentService;
	/**
	 * Consumption detail source. listConsumedetailAndTbbilldetail returns items carrying roll
	 * type, detail genre, fee type and folio.
	 */
	@Resource
	private ITbbilldetailService billDetailService;
	@Resource
	private IWarehouseService warehouseService;
	@Resource
	private IGoodsService goodsService;
	@Resource
	private IGoodscategoryService goodsCategoryService;
	/**
	 * Posts receipts and refunds and writes banquet payment rows for receptionType 3.
	 */
	@Resource
	private IBllBanquetPayment bllBanquetPayment;
	/**
	 * Hotel receptions, used when receptionType is 1 and as the fallback lookup in checkPBP.
	 */
	@Resource
	private IReceptionService receptionService;
	@Resource
	private IBllBqConsume bllBqConsume;
	@Resource
	private IBllBqTransfer bllBqTransfer;
	@Resource
	private IBllBqReserve bllBqReserve;

	/**
	 * Hotel rows, which supply the shop id and hotel name for the member balance and cash consume
	 * calls.
	 */
	@Resource
	private IHotelService hotelService;
	/**
	 * External shop service, used for the member card balance and for cash consume at checkout and
	 * its reversal.
	 */
	@Resource
	private IShopsService shopsService;
	@Resource
	private IUsersService usersService;
	/**
	 * Updates the pay state of consume items, once per detail genre.
	 */
	@Resource
	private IConsumeitemService consumeItemService;
	/**
	 * Hotel payment rows, written for receptionType 1 and read by isHandle and isCancel.
	 */
	@Resource
	private IPaymentService paymentService;
	/**
	 * Staff users; checkout maps the operator to the shop-side user id through this service.
	 */
	@Resource
	private IUserService userService;
	/**
	 * Hotel-side roll rows, checked by isHandle for receptionType 1.
	 */
	@Resource
	private ITerollService terollService;
	/**
	 * Banquet-side roll rows, checked by isHandle for receptionType 3.
	 */
	@Resource
	private ITbrollService tbrollService;

	/**
	 * Opens a banquet bill. A restaurant id of 0 skips the room checks and creates a bill with no
	 * room; otherwise a missing room returns -1 and a room in state 2 or 5 returns -2. The member
	 * channel requires a phone (-3). After the insert, a reservation id other than 0 moves that
	 * reservation to order state 2, and then the room is set to state 2.
	 */
	@Override
	public int createBanquetReception(long banquetRestaurantId, long bqReserveId, String phone, String guestName, long peopleNumber,
			long channelId, String remark, long hotelId, long createUserId, String createUserName) {
		if (banquetRestaurantId != 0) {
			tbrestaurant tbr = restaurantService.selectByPrimaryKey(banquetRestaurantId);
			if (tbr == null) {
				return -1;
			}
			if (tbr.getFstate() == 2 || tbr.getFstate() == 5) {
				return -2;
			}
		}
		/**
		 * 判断是否是会员来源
		 */
		long memberChannelId = 0;
		// Loads up to 9999 channels of the hotel filtered by the member name and keeps the first
		// with an exact name match. If none matches, memberChannelId stays 0, and a caller passing
		// channelId 0 then gets the phone rule.
		List<channelJoin> channelJoins = channelService.listChannelPage(0, 9999, (int) hotelId, "会员", 1);
		for (channelJoin cj : channelJoins) {
			if (cj.getChannelName().equals("会员")) {
				memberChannelId = cj.getChannelId();
				break;
			}
		}

		if (memberChannelId == channelId) {
			// Only an empty phone returns -3, and only when the requested channel equals the
			// member channel found above.
			if ("".equals(phone)){
				return -3;
			}
		}

		tbbilling bill = new tbbilling();
		bill.setFhid(hotelId);
		bill.setFrestaurant(banquetRestaurantId);
		bill.setFphone(phone);
		bill.setFname(guestName);
		bill.setFnum(peopleNumber);
		bill.setFdetail(remark);
		bill.setFtourists(channelId);
		bill.setFcid(createUserId);
		bill.setFcu(createUserName);
		bill.setFctime(new Date());
		// A new bill starts at status 1. Checkout sets 2, and cancelCheckOut sets it back to 1.
		bill.setFstatus(1L);
		bill.setFbillcode(FenlerenUtils.getBillCode());
		// The success path returns bill.getId(), so this insert must leave the generated id on the
		// bill object.
		int result = billService.insertSelective(bill);
		if (result > 0) {
			if (bqReserveId != 0) {
				PerBqReserve pbr = new PerBqReserve();
				pbr.setBqReserveId(bqReserveId);
				pbr.setModifyTime(SimpleDateHandler.DateToStringByYMDHMS(new Date()));
				pbr.setModifyUserId(createUserId);
				pbr.setModifyUserName(createUserName);
				// The result of the reservation update is not checked, so the bill stays created
				// even if that update does nothing.
				pbr.setOrderState(2);
				bllBqReserve.updateBqReserve(pbr);
			}
			tbrestaurant tbrestaurant = new tbrestaurant();
			tbrestaurant.setFstate(2);

			// The room update goes by example on the id. With a restaurant id of 0 it targets id
			// 0, which is why the test below also accepts banquetRestaurantId == 0.
			tbrestaurantExample rex = new tbrestaurantExample();
			rex.setDistinct(false);
			tbrestaurantExample.Criteria crex = rex.createCriteria();
			crex.andIdEqualTo(banquetRestaurantId);

			int intresult = restaurantService.updateByExampleSelective(tbrestaurant, rex);
			if (intresult > 0 || banquetRestaurantId == 0) {
				// Returns the new bill id once the restaurant is marked state 2, or at once for a
				// bill without a restaurant. If that update touches no row, the insert count is
				// returned instead.
				return bill.getId().intValue();
			}
		}
		return result;
	}

	/**
	 * Finds the open bill of a room for display. Returns null unless the room exists and is in
	 * state 2 or 3. Bills of this room with status 1 are scanned, and bills with checkoutOperated
	 * 1 are skipped. Each remaining bill overwrites pbr, so the last one in query order wins, and
	 * a mapping error on that last one leaves null.
	 */
	@Override
	public PerBanquetReception getBanquetReceptionByRestaurant(long hotelId, long banquetRestaurantId) {
		tbrestaurant tbrestaurant = restaurantService.selectByPrimaryKey(banquetRestaurantId);
		if (tbrestaurant == null) {
			return null;
		}
		if (tbrestaurant.getFstate() != 2 && tbrestaurant.getFstate() != 3) {
			return null;
		}

		PerBanquetReception pbr = null;
		tbbillingExample billEx = new tbbillingExample();
		billEx.setDistinct(false);
		tbbillingExample.Criteria billCri = billEx.createCriteria();
		billCri.andFrestaurantEqualTo(banquetRestaurantId);
		billCri.andFstatusEqualTo(1L);
		List<tbbilling> tbbillings = billService.selectByExample(billEx);
		for (tbbilling tb : tbbillings) {
			if (tb.getCheckoutOperated()==1){
				continue;
			}
			try {
				// Copies bill columns into the view object through the getTb2BanquetReception
				// field map. DateToStringByModel then fills the string date fields.
				pbr = (PerBanquetReception) ClassTransfer.relationship(tb, new PerBanquetReception(),
						PerBanquetReception.getTb2BanquetReception());
				SimpleDateHandler.DateToStringByModel(pbr);
				String endTime = SimpleDateHandler.DateToStringByYMDHMS(pbr.getDBendTime());
				// The 1900-01-01 00:00:00 time is the value cancelCheckOut writes as the checkout
				// time. A time equal to it is shown as an empty end time.
				endTime = endTime.equals("1900-01-01 00:00:00")?"":endTime;
				pbr.setEndTime(endTime);
				// The raw Date is cleared after formatting, so only the string end time goes out
				// with this view.
				pbr.setDBendTime(null);
			} catch (Exception e) {
				pbr = null;
			}
		}
		if (pbr != null) {
			// Room and channel names are looked up again by the mapped ids, because the bill row
			// holds only the ids.
			tbrestaurant tbres = restaurantService.selectByPrimaryKey(pbr.getBanquetRestaurantId());
			pbr.setBanquetRestaurantName(tbres.getFname());
			channel channel = channelService.getChannelById(pbr.getChannelId().intValue());
			pbr.setChannelName(channel.getChannelName());
		}
		return pbr;
	}

	/**
	 * Loads one bill by primary key into the same view shape as the list. Returns null when the
	 * bill is missing or the mapping throws. The room name is filled only when the room row
	 * exists, so a bill opened with room id 0 keeps no name.
	 */
	@Override
	public PerBanquetReception getBanquetReceptionById(long banquetReceptionId) {
		PerBanquetReception pbr = null;
		tbbilling tbbilling = billService.selectByPrimaryKey(banquetReceptionId);
		if (tbbilling == null) {
			return null;
		}

		try {
			pbr = (PerBanquetReception) ClassTransfer.relationship(tbbilling, new PerBanquetReception(),
					PerBanquetReception.getTb2BanquetReception());
			SimpleDateHandler.DateToStringByModel(pbr);
			String endTime = SimpleDateHandler.DateToStringByYMDHMS(pbr.getDBendTime());
			endTime = endTime.equals("1900-01-01 00:00:00")?"":endTime;
			pbr.setEndTime(endTime);
		} catch (Exception e) {
			pbr = null;
		}

		if (pbr != null) {
			tbrestaurant tbes = restaurantService.selectByPrimaryKey(pbr.getBanquetRestaurantId());
			if (tbes != null){
				pbr.setBanquetRestaurantName(tbes.getFname());
			}

			channel channel = channelService.getChannelById(pbr.getChannelId().intValue());
			pbr.setChannelName(channel.getChannelName());
		}
		return pbr;
	}

	/**
	 * Builds the letters summary of one bill. Amounts are whole numbers in hundredths; checkout
	 * divides by 100.0 before sending cash, and the card balance here is multiplied by 100.0.
	 * Totals cover payments by kind, transfers in and out, banquet versus other consumption, and
	 * remaining credit. Returns null when the bill or its view cannot be loaded.
	 */
	@Override
	public PerBanquetReceptionLetters getBanquetReceptionLettersById(long banquetReceptionId) {
		tbbilling tbbilling = billService.selectByPrimaryKey(banquetReceptionId);
		if (tbbilling == null) {
			return null;
		}

		PerBanquetReceptionLetters pbrl = new PerBanquetReceptionLetters();
		PerBanquetReception pbr = this.getBanquetReceptionById(banquetReceptionId);
		if (pbr == null) {
			return null;
		}
		pbrl.setPbr(pbr);

		/* 餐饮消费费用和商品、服务消费费用 */
		List<consumeitem> consumeitems = billDetailService.listConsumedetailAndTbbilldetail(banquetReceptionId, 3);
		List<consumeitem> canfei, ins;
		canfei = consumeitems.stream().filter(con -> con.getFrolltype() != 1).collect(Collectors.toList());

		/* 收款，签单，挂账，免单 */
		tbpaymentExample payEx = new tbpaymentExample();
		payEx.setDistinct(false);
		tbpaymentExample.Criteria payCri = payEx.createCriteria();
		payCri.andFbillidEqualTo(banquetReceptionId);
		List<tbpayment> tbpayments = tbPaymentService.selectByExample(payEx);
		// Sorts payment rows by method code: any positive code counts as paid, -1 as sign, -2 as
		// bad debt, -3 as free, and other codes are not counted. Example: rows (2, 500), (-1, 300)
		// and (-3, 100) give pay 500, sign 300, debt 0 and free 100.
		long pay = 0, sign = 0, debt = 0, free = 0;
		for (tbpayment tbpay : tbpayments) {
			int method = tbpay.getFpaymethod(), money = tbpay.getFamount();
			if (method > 0) {
				pay += money;
			} else if (method == -1) {
				sign += money;
			} else if (method == -2) {
				debt += money;
			} else if (method == -3) {
				free += money;
			}
		}
		pbrl.setSign(sign);
		pbrl.setDebt(debt);
		pbrl.setFree(free);
		pbrl.setPayAmount(pay);

		/* 计算转入费用 */
		long in = 0;
		// This first value of transferIn is set again below, after the transfer records add their
		// share.
		ins = consumeitems.stream().filter(con -> con.getFrolltype() == 1).collect(Collectors.toList());
		in += ins.stream().mapToLong(consumeitem::getAmount).sum();
		pbrl.setTransferIn(in);

		/* 分出宴会和其他消费 */
		long banquet = 0, other = 0;
		for (int i = 0; i < canfei.size(); i++) {
			// Fee type 4 is the banquet charge; every other fee type, such as goods (2) or service
			// (3), adds to other.
			if (canfei.get(i).getFeeItemType() == 4) {
				banquet += canfei.get(i).getAmount();
			} else {
				other += canfei.get(i).getAmount();
			}
		}

		/* 计算转出费用 */
		long out = 0;
		// Every transfer record adds to transferOut whatever its first flag is. Example: transfers
		// of 200 (first 1) and 50 (first 0) give out 250, and transferIn rises by 50.
		List<PerBqTransfer> pbts = bllBqTransfer.listBqTransfer(banquetReceptionId, 3);
		for (PerBqTransfer pbt : pbts) {
			out += pbt.getBqTransferAmount();
		}
		// BqTransferFirst 为 0 的转账记录也计入转入费用
		in += pbts.stream().filter(pbt -> pbt.getBqTransferFirst() == 0).mapToLong(PerBqTransfer::getBqTransferAmount).sum();
		pbrl.setTransferIn(in);

		pbrl.setBanquetAmount(banquet);
		pbrl.setOtherAmount(other);
		pbrl.setTransferOut(out);

		/* 计算信用 */
		channel channel = channelService.getChannelById(tbbilling.getFtourists().intValue());
		if (channel != null) {
			if (channel.getChannelName().equals("会员") || channel.getChannelName().equals("驿宝")) {
				try {
					users users = usersService.getUserByPhone(tbbilling.getFphone());
					hotel hotel = hotelService.getHotelById(tbbilling.getFhid().intValue());
					cards cards = shopsService.getUserCard(hotel.getKezhuShopId(), users.getId());
					pbrl.setCredit(cards.getBalance() * 100.0);
					pbrl.setCreditName("储值余额");
				} catch (Exception e) {
					pbrl.setCredit(0);
					pbrl.setCreditName("");
				}
			} else {
				try {
					pbrl.setCredit(channel.getCreditAmount().doubleValue() - channel.getBalance());
					pbrl.setCreditName("信用余额");
				} catch (Exception e) {
					pbrl.setCredit(0);
					pbrl.setCreditName("");
				}
			}
		}
		return pbrl;
	}

	/**
	 * Records consumption lines, after first posting an optional payment. A negative payAmount is
	 * flipped and sent to refund, a positive one to receipt, and a negative result stops
	 * everything. Then each line is checked for checkout (returns 0), assigned the lowest unlocked
	 * folio, and taken out of stock if it is goods; -9 means the stock outflow failed. Each line
	 * is then mapped and inserted, and -10 means the mapping failed. Lines written before an early
	 * return stay written.
	 */
	@Override
	public int banquetConsume(List<PerBanquetConsumeItemDetail> pbcids, PerBanquetPayment pbp) {
		if (pbp != null && pbp.getPayAmount() != null && pbp.getPayAmount() != 0) {
			boolean isRefund = pbp.getPayAmount() < 0;
			if (isRefund) {
				// This changes the caller's object: a payAmount of -300 becomes 300 and goes to
				// refund.
				pbp.setPayAmount(-pbp.getPayAmount());
			}
			int r = isRefund ? bllBanquetPayment.refund(pbp) : bllBanquetPayment.receipt(pbp);
			if (r < 0) {
				return r;
			}
		}

		long bqReceptionId=0;
		for (PerBanquetConsumeItemDetail pbcid : pbcids) {
			bqReceptionId = pbcid.getBanquetReceptionId();
			// 检查出门锁单
			if (isCheckOut(bqReceptionId, 3)) {
				return 0;
			}

			// 子账单ID设置
			pbcid.setBanquetReceptionFolio(getMinActivityFolio(bqReceptionId, 3));

			/* 仓库减库存 */
			if (pbcid.getBanquetConsumeItemType() == 2L) {
				// Each goods line becomes its own outflow document of type 3 with one detail,
				// costed at the goods' latest purchase price.
				long warehouseId = pbcid.getBanquetConsumeItemWarehouseId();
				List<goodsoutdetail> goodsoutdetails = new ArrayList<goodsoutdetail>();
				goodsoutdetail god = new goodsoutdetail();
				god.setGoodsId(pbcid.getBanquetConsumeItemId());
				god.setGoodsItemCode(pbcid.getBanquetConsumeItemName());
				god.setGoodsCategoryId(pbcid.getBanquetConsumeItemTypeId().longValue());
				god.setGoodsCategoryName(pbcid.getBanquetConsumeItemTypeName());
				god.setUnitName(pbcid.getBanquetConsumeItemUnit());
				god.setNumber(pbcid.getBanquetConsumeItemNumber().intValue());
				god.setRemark("");
				god.setPurchasePrice(goodsService.getLatestPurchasePrice(god.getGoodsId()));
				goodsoutdetails.add(god);
				int result = warehouseService.AddGoodsout(pbcid.getHotelId(), pbcid.getCreateUserId(), pbcid.getCreateUserName(), warehouseId, "餐宴消费商品出库",
						goodsoutdetails, 3);
				// Stock already removed for earlier lines of the list is not put back when this
				// outflow fails.
				if (result <= 0) {
					return -9;
				}
			}

			/* 插入消费明细 */
			tbbilldetail billDetail = null;
			try {
				billDetail = (tbbilldetail) ClassTransfer.relationship(pbcid, new tbbilldetail(),
						PerBanquetConsumeItemDetail.getBanquetConsumeItemDetail2Tb());
			} catch (Exception e) {
				billDetail = null;
				return -10;
			}

			// The insert count is not checked; the method still returns 1.
			billDetailService.insertSelective(billDetail);
		}
		return 1;
	}

	/**
	 * Pages through bills with the given filters. offset and limit are appended to the ORDER BY
	 * clause, so the query ends with "limit offset,limit". A state, restaurant id or creation time
	 * of 0 or null skips that filter, and an empty phone skips the phone filter. Name and remark
	 * always apply as %x% patterns, so empty strings match everything, while null turns into the
	 * text null inside the pattern.
	 */
	@Override
	public List<PerBanquetReception> listBanquetReception(long banquetRestaurantId, int receptionState, Date receptionCreatTime,
			String guestPhone, String guestName, String remark, int offset, int limit, long hotelId) {
		tbbillingExample tbbillEx = new tbbillingExample();
		tbbillEx.setDistinct(false);
		tbbillEx.setOrderByClause("id asc limit " + offset + "," + limit);
		tbbillingExample.Criteria criteria = tbbillEx.createCriteria();

		if (receptionState != 0) {
			criteria.andFstatusEqualTo((long) receptionState);
		}
		if (receptionCreatTime != null) {
			// The window starts at the exact given time and ends before the next calendar day, as
			// converted by CmpLocalDT. A time late in a day therefore covers only the rest of that
			// day.
			criteria.andFctimeGreaterThanOrEqualTo(receptionCreatTime).andFctimeLessThan(CmpLocalDT.LocalDateToDate(CmpLocalDT.DateToLocalDate(receptionCreatTime).plusDays(1)));
		}
		if (banquetRestaurantId != 0) {
			criteria.andFrestaurantEqualTo(banquetRestaurantId);
		}
		if (guestPhone != null && !"".equals(guestPhone)) {
			criteria.andFphoneEqualTo(guestPhone);
		}
		criteria.andFhidEqualTo(hotelId);
		criteria.andFnameLike("%" + guestName + "%");
		criteria.andFdetailLike("%" + remark + "%");

		List<tbbilling> tbbillings = billService.selectByExample(tbbillEx);
		List<PerBanquetReception> perBanquetReceptions = new ArrayList<PerBanquetReception>();
		for (tbbilling tbl : tbbillings) {
			PerBanquetReception pbr = null;
			try {
				pbr = (PerBanquetReception) ClassTransfer.relationship(tbl, new PerBanquetReception(),
						PerBanquetReception.getTb2BanquetReception());
				SimpleDateHandler.DateToStringByModel(pbr);
				String endTime = SimpleDateHandler.DateToStringByYMDHMS(pbr.getDBendTime());
				endTime = endTime.equals("1900-01-01 00:00:00")?"":endTime;
				pbr.setEndTime(endTime);
			} catch (Exception e) {
				pbr = null;
			}

			if (pbr != null) {
				tbrestaurant tbres = restaurantService.selectByPrimaryKey(pbr.getBanquetRestaurantId());
				if (tbres != null){
					pbr.setBanquetRestaurantName(tbres.getFname());
				}

				channel channel = channelService.getChannelById(pbr.getChannelId().intValue());
				pbr.setChannelName(channel.getChannelName());
				perBanquetReceptions.add(pbr);
			}
		}

		return perBanquetReceptions;
	}

	/**
	 * Counts bills with the same filters as listBanquetReception but without paging. The two
	 * filter sets must stay identical, or page counts and page contents disagree.
	 */
	@Override
	public long getBanquetReceptionCount(long banquetRestaurantId, int receptionState, Date receptionCreatTime, String guestPhone, String guestName, String remark,
			long hotelId) {
		tbbillingExample tbbillEx = new tbbillingExample();
		tbbillEx.setDistinct(false);
		tbbillingExample.Criteria criteria = tbbillEx.createCriteria();

		if (receptionState != 0) {
			criteria.andFstatusEqualTo((long) receptionState);
		}
		if (receptionCreatTime != null) {
			criteria.andFctimeGreaterThanOrEqualTo(receptionCreatTime);
			LocalDate afterDay = CmpLocalDT.DateToLocalDate(receptionCreatTime);
			afterDay = afterDay.plusDays(1);
			criteria.andFctimeLessThan(CmpLocalDT.LocalDateToDate(afterDay));
		}
		if (banquetRestaurantId != 0) {
			criteria.andFrestaurantEqualTo(banquetRestaurantId);
		}
		if (guestPhone != null && !"".equals(guestPhone)) {
			criteria.andFphoneEqualTo(guestPhone);
		}
		criteria.andFhidEqualTo(hotelId);
		criteria.andFnameLike("%" + guestName + "%");
		criteria.andFdetailLike("%" + remark + "%");
		return billService.countByExample(tbbillEx);
	}

	/**
	 * Builds one line list for the bill detail screen: receipts (type 1), consumption (2), sign
	 * (3), bad debt (4), free (5), transferred-in items (7), plus the transfer lines from
	 * bllBqTransfer. Each line gets isLock 1 when its folio is in the locked folio list. A missing
	 * bill returns an empty list.
	 */
	@Override
	public List<PerBanquetReceptionDetail> listBanquetReceptionDetail(long banquetReceptionId, int receptionType) {
		List<PerBanquetReceptionDetail> pbrds = new ArrayList<PerBanquetReceptionDetail>();
		tbbilling tbbilling = billService.selectByPrimaryKey(banquetReceptionId);
		if (tbbilling == null) {
			return pbrds;
		}
		List<Integer> locks = getLockByReceptionId(banquetReceptionId,receptionType);

		PerBanquetReceptionDetail pbrd = null;

		/* 餐宴账单收款流水 */
		List<PerBanquetPayment> pbps = bllBanquetPayment.listPaymentsByReceptionId(banquetReceptionId,1);
		//过滤掉金额为0的
		pbps = pbps.stream().filter(p->p.getPayAmount()!=0).collect(Collectors.toList());
		if (pbps != null) {
			for (PerBanquetPayment pbp : pbps) {
				int payAmount = pbp.getPayAmount();
				pbrd = new PerBanquetReceptionDetail();
				pbrd.setBqDetailType(1);
				pbrd.setBqPaymentId(pbp.getBanquetPaymentId());
				pbrd.setBqReceptionId(pbp.getBanquetReceptionId());
				pbrd.setBqFolio(pbp.getBanquetReceptionFolio());
				pbrd.setBqHappenTime(pbp.getCreateTime());
				// Payment lines get the fixed -123456 in both price and quantity, as the sign,
				// debt and free lines below do. Consumption lines carry the item's own values.
				pbrd.setBqSalePrice(-123456);
				pbrd.setBqDetailNumber(-123456.0);
				int folio = pbp.getBanquetReceptionFolio();
				pbrd.setBqFolio(folio);
				if (locks.contains(folio)) {
					pbrd.setIsLock(1);
				} else {
					pbrd.setIsLock(0);
				}
				pbrd.setBqAmount(payAmount);
				StringBuffer content = new StringBuffer();
				content.append(pbp.getScene());
				content.append("/");
				// The content reads scene/method name. Method code 5 adds /channel name, so it
				// needs a credit channel id on the payment.
				int paymethod = pbp.getBanquetPayMethodCode();
				content.append(PerBqPayMethodCode.getMethodName(paymethod));
				if (paymethod == 5) {
					channel channel = channelService.getChannelById(pbp.getCreditChannelId().intValue());
					content.append("/");
					content.append(channel.getChannelName());
				}
				pbrd.setBqContent(content.toString());
				pbrds.add(pbrd);
			}
		}

		/* 计算餐宴消费、倒账 */
		List<consumeitem> consumeitems = billDetailService.listConsumedetailAndTbbilldetail(banquetReceptionId, 3);
		List<consumeitem> consumes, transfers;
		/* 餐宴账单消费明细 */
		consumes = consumeitems.stream().filter(con -> con.getFrolltype() != 1).collect(Collectors.toList());
		for (consumeitem pbcd : consumes) {
			pbrd = new PerBanquetReceptionDetail();
			pbrd.setDetailGenre(pbcd.getDetailGenre());
			pbrd.setBqDetailType(2);
			pbrd.setBqReceptionDetailId(pbcd.getConsumeItemId());
			pbrd.setBqReceptionId(pbcd.getReceptionId());
			pbrd.setBqHappenTime(SimpleDateHandler.DateToStringByYMDHMS(pbcd.getCreateTime()));
			pbrd.setBqDetailNumber(pbcd.getNumber());
			pbrd.setBqSalePrice(pbcd.getSalePrice());
			pbrd.setBqAmount(pbcd.getAmount());
			int folio = pbcd.getReceptionPageNumber();
			pbrd.setBqFolio(folio);
			if (locks.contains(folio)) {
				pbrd.setIsLock(1);
			} else {
				pbrd.setIsLock(0);
			}
			StringBuffer content = new StringBuffer();
			// Fee types 2, 3 and 4 get the goods, service and banquet prefixes; any other type
			// shows only the fee item code.
			int type = pbcd.getFeeItemType();
			if (type == 2) {
				content.append("商品/");
			} else if (type == 3) {
				content.append("服务/");
			} else if (type == 4) {
				content.append("餐宴/");
			}
			content.append(pbcd.getFeeItemCode());
			pbrd.setBqContent(content.toString());
			pbrds.add(pbrd);
		}

		// 签单、挂账、免单
		pbps = bllBanquetPayment.listPaymentsByReceptionId(banquetReceptionId,-1);
		for (PerBanquetPayment pbp : pbps) {
			pbrd = new PerBanquetReceptionDetail();
			int code = pbp.getBanquetPayMethodCode();
			int amount = pbp.getPayAmount();
			pbrd.setBqAmount(amount);
			StringBuffer content = new StringBuffer();
			if (code == -1) {
				pbrd.setBqDetailType(3);
				// A zero amount gets no sign text, so the content is just /channel name.
				if (amount > 0) {
					content.append("签单");
				} else if (amount < 0) {
					content.append("撤销签单");
				}
				channel channel = channelService.getChannelById(pbp.getCreditChannelId().intValue());
				content.append("/");
				content.append(channel.getChannelName());
			} else if (code == -2) {
				pbrd.setBqDetailType(4);
				if (amount > 0) {
					content.append("坏账");
				} else if (amount < 0) {
					content.append("撤销坏账");
				}
			} else if (code == -3) {
				pbrd.setBqDetailType(5);
				if (amount > 0) {
					content.append("免单");
				} else if (amount < 0) {
					content.append("撤销免单");
				}
			}
			pbrd.setBqContent(content.toString());
			pbrd.setBqReceptionId(pbp.getBanquetReceptionId());
			pbrd.setBqHappenTime(pbp.getCreateTime());
			pbrd.setBqDetailNumber(-123456.0);
			pbrd.setBqSalePrice(-123456);
			pbrd.setBqPaymentId(pbp.getBanquetPaymentId());
			int folio = pbp.getBanquetReceptionFolio();
			pbrd.setBqFolio(folio);
			if (locks.contains(folio)) {
				pbrd.setIsLock(1);
			} else {
				pbrd.setIsLock(0);
			}
			pbrds.add(pbrd);
		}

		/* 转入账单 */
		transfers = consumeitems.stream().filter(con -> con.getFrolltype() == 1).collect(Collectors.toList());
		for (consumeitem pbcd : transfers) {
			pbrd = new PerBanquetReceptionDetail();
			pbrd.setDetailGenre(pbcd.getDetailGenre());
			pbrd.setBqDetailType(7);
			pbrd.setBqReceptionDetailId(pbcd.getConsumeItemId());
			pbrd.setBqReceptionId(pbcd.getReceptionId());
			pbrd.setBqHappenTime(SimpleDateHandler.DateToStringByYMDHMS(pbcd.getCreateTime()));
			pbrd.setBqDetailNumber(pbcd.getNumber());
			pbrd.setBqSalePrice(pbcd.getSalePrice());
			pbrd.setBqAmount(pbcd.getAmount());
			int folio = pbcd.getReceptionPageNumber();
			pbrd.setBqFolio(folio);
			if (locks.contains(folio)) {
				pbrd.setIsLock(1);
			} else {
				pbrd.setIsLock(0);
			}
			StringBuffer content = new StringBuffer();
			content.append("转入");
			content.append("/");
			content.append(pbcd.getFeeItemCode());
			pbrd.setBqContent(content.toString());
			pbrds.add(pbrd);
		}

		/* 转账账单 */
		List<PerBanquetReceptionDetail> p2s = bllBqTransfer.getPbrds(banquetReceptionId, receptionType);
		pbrds.addAll(p2s);

		// Collections.sort is stable, so lines of the same type keep the order in which they were
		// added above.
		Collections.sort(pbrds, (p1, p2) -> Integer.compare(p1.getBqDetailType(), p2.getBqDetailType()));
		return pbrds;
	}

	/**
	 * 签单
	 */
	@Override
	public int banquetSign(PerBanquetPayment pbp, int receptionType) {
		if (isHandle(pbp.getBanquetReceptionId(), pbp.getBanquetReceptionFolio(), receptionType)) {

			int r = checkPBP(pbp, true, receptionType);
			if (r < 0) {
				return r;
			}

			// 确定签单的消费金额
			List<consumeitem> consumeitems = billDetailService.listConsumedetailAndTbbilldetail(pbp.getBanquetReceptionId(), receptionType);
			// Only items on the requested folio count. Their sum, not the caller's payAmount,
			// becomes the signed amount.
			consumeitems = consumeitems.stream().filter(con -> con.getReceptionPageNumber().intValue() == pbp.getBanquetReceptionFolio().intValue()).collect(Collectors.toList());
			int money = consumeitems.stream().mapToInt(consumeitem::getAmount).sum();

			// 判断是否超过信用余额
			if (pbp.getCreditChannelId() == null) {
				return -4;
			}
			channel channel = channelService.getChannelById(pbp.getCreditChannelId().intValue());
			if (channel == null) {
				return -4;
			}
			int creditAmount = channel.getCreditAmount();
			int balance = channel.getBalance();
			// creditAmount - balance is the credit still free on the channel.
			if (creditAmount - balance < money) {
				return -5;
			}

			// 修改信用余额
			channel cnl = new channel();
			cnl.setChannelId(channel.getChannelId());
			cnl.setBalance(balance + money);
			// The channel balance is written before the items are marked and before the payment
			// insert. A -9 return below therefore comes after both of those writes.
			r = channelService.updateChannel(cnl);
			if (r < 0) {
				return -6;
			}
			// Items on this folio are marked paid once the credit checks pass.
			updateConsumePaystate(consumeitems);

			// 插入签单流水
			pbp.setPayAmount(money);
			pbp.setBanquetPayMethodCode(-1);
			pbp.setBanquetPayMethodName("签单");

			// Type 1 writes a hotel payment through the getBq2Hotel mapping, and type 3 writes a
			// banquet payment. Any other type returns 0 after the balance and item updates above
			// have run.
			if (receptionType == 1) {
				payment payment = null;
				try {
					payment = (payment) ClassTransfer.relationship(pbp, new payment(), PerBanquetPayment.getBq2Hotel());
					payment.setCreateTime(CmpLocalDT.DateToLocalDateTime(pbp.getDBcreateTime()));
				} catch (Exception e) {
					return -9;
				}

				return paymentService.insertSelective(payment);
			} else if (receptionType == 3) {
				return bllBanquetPayment.addBqPayment(pbp);
			}
		}
		return 0;
	}

	@Override
	public int bqCancelSign(PerBanquetPayment pbp, int receptionType) {
		if (isCancel(pbp.getBanquetReceptionId(), pbp.getBanquetReceptionFolio(), receptionType, -1)) {
			int r = checkPBP(pbp, true, receptionType);
			if (r < 0) {
				return r;
			}

			// 确定需要撤销签单的金额
			List<consumeitem> consumeitems = billDetailService.listConsumedetailAndTbbilldetail(pbp.getBanquetReceptionId(), receptionType);
			consumeitems = consumeitems.stream().filter(con -> con.getReceptionPageNumber().intValue() == pbp.getBanquetReceptionFolio().intValue()).collect(Collectors.toList());
			updateConsumePaystateCancel(consumeitems, pbp.getBanquetReceptionId(), receptionType);
			int money = consumeitems.stream().mapToInt(consumeitem::getAmount).sum();

			// 修改信用余额
			List<tbpayment> pbps = tbPaymentService.getPaymentList(pbp.getBanquetReceptionId(), pbp.getBanquetReceptionFolio(), receptionType);
			// The channel comes from the first row getPaymentList returns for this folio. The
			// result of the channel update below is not checked.
			long channelId = pbps.get(0).getFcreditchannelid();
			channel channel = channelService.getChannelById((int) channelId);
			channel channel2 = new channel();
			channel2.setChannelId(channelId);
			channel2.setBalance(channel.getBalance() - money);
			channelService.updateChannel(channel2);

			// 插入流水
			pbp.setBanquetPayMethodCode(-1);
			pbp.setBanquetPayMethodName("撤销签单");
			pbp.setPayAmount(-money);
			pbp.setCreditChannelId(channelId);

			if (receptionType == 1) {
				payment payment = null;
				try {
					payment = (payment) ClassTransfer.relationship(pbp, new payment(), PerBanquetPayment.getBq2Hotel());
					payment.setCreateTime(CmpLocalDT.DateToLocalDateTime(pbp.getDBcreateTime()));
				} catch (Exception e) {
					return -9;
				}

				return paymentService.insertSelective(payment);
			} else if (receptionType == 3) {
				return bllBanquetPayment.addBqPayment(pbp);
			}
		}
		return 0;
	}

	//挂账（坏账）
	@Override
	public int bqDebt(PerBanquetPayment pbp, int receptionType) {
		int r = checkPBP(pbp, false, 0);
		if (r < 0) {
			return r;
		}
		// 挂账子账单号：最大子账单+1
		int max = getMaxFolioByBqReceptionId(pbp.getBanquetReceptionId(), receptionType);
		pbp.setBanquetReceptionFolio(max+1);
		pbp.setBanquetPayMethodCode(-2);
		pbp.setBanquetPayMethodName("坏账");

		return receptionType == 1 ? addHotelPayment(pbp) : bllBanquetPayment.addBqPayment(pbp);
	}

	@Override
	public int bqCancelDebt(PerBanquetPayment pbp, int receptionType) {
		// Reverses a bad debt on one folio. For type 1 the folio's payment list is filtered to
		// method -2; for other types tbpayment is queried by bill, folio and -2. The first row's
		// amount is negated and written on that row's folio, so a 600 debt on folio 3 produces
		// -600 on folio 3.
		if (isCancel(pbp.getBanquetReceptionId(), pbp.getBanquetReceptionFolio(), receptionType, -2)) {
			int r = checkPBP(pbp, false, 0);
			if (r < 0) {
				return r;
			}
			tbpaymentExample tb = new tbpaymentExample();
			tbpaymentExample.Criteria tbCriteria = tb.createCriteria();
			tbCriteria.andFbillidEqualTo(pbp.getBanquetReceptionId());
			tbCriteria.andFpagenumberEqualTo(pbp.getBanquetReceptionFolio());
			tbCriteria.andFpaymethodEqualTo(-2);
			List<tbpayment> tbpayments = receptionType == 1
					? tbPaymentService.getPaymentList(pbp.getBanquetReceptionId(), pbp.getBanquetReceptionFolio(), receptionType).stream()
							.filter(pay -> pay.getFpaymethod() == -2).collect(Collectors.toList())
					: tbPaymentService.selectByExample(tb);

			pbp.setBanquetPayMethodCode(-2);
			pbp.setBanquetPayMethodName("撤销坏账");
			pbp.setPayAmount(-tbpayments.get(0).getFamount());
			pbp.setBanquetReceptionFolio(tbpayments.get(0).getFpagenumber());
			
			return receptionType == 1 ? addHotelPayment(pbp) : bllBanquetPayment.addBqPayment(pbp);
		}
		return 0;
	}

	/**
	 * 住宿单的财务流水写入酒店收款
	 */
	private int addHotelPayment(PerBanquetPayment pbp) {
		// Maps a banquet payment onto the hotel payment table and converts its create time to
		// LocalDateTime. Returns -9 when the mapping throws, otherwise the insert count. Only the
		// two bad-debt methods call it; the sign and free methods repeat the same steps inline.
		payment payment = null;
		try {
			payment = (payment) ClassTransfer.relationship(pbp, new payment(), PerBanquetPayment.getBq2Hotel());
			payment.setCreateTime(CmpLocalDT.DateToLocalDateTime(pbp.getDBcreateTime()));
		} catch (Exception e) {
			return -9;
		}
		return paymentService.insertSelective(payment);
	}

	@Override
	public int bqFree(PerBanquetPayment pbp, int receptionType) {
		if (isHandle(pbp.getBanquetReceptionId(), pbp.getBanquetReceptionFolio(), receptionType)) {
			int r = checkPBP(pbp, true, receptionType);
			if (r < 0) {
				return r;
			}

			List<consumeitem> consumeitems = billDetailService.listConsumedetailAndTbbilldetail(pbp.getBanquetReceptionId(), receptionType);
			consumeitems = consumeitems.stream().filter(con -> con.getReceptionPageNumber().intValue() == pbp.getBanquetReceptionFolio().intValue()).collect(Collectors.toList());
			updateConsumePaystate(consumeitems);
			int money = consumeitems.stream().mapToInt(consumeitem::getAmount).sum();
			pbp.setBanquetPayMethodCode(-3);
			pbp.setBanquetPayMethodName("免单");
			pbp.setPayAmount(money);
			if (receptionType == 1) {
				payment payment = null;
				try {
					payment = (payment) ClassTransfer.relationship(pbp, new payment(), PerBanquetPayment.getBq2Hotel());
					payment.setCreateTime(CmpLocalDT.DateToLocalDateTime(pbp.getDBcreateTime()));
				} catch (Exception e) {
					return -9;
				}

				return paymentService.insertSelective(payment);
			} else if (receptionType == 3) {
				return bllBanquetPayment.addBqPayment(pbp);
			}
		}
		return 0;
	}

	@Override
	public int bqCancelFree(PerBanquetPayment pbp, int receptionType) {
		if (isCancel(pbp.getBanquetReceptionId(), pbp.getBanquetReceptionFolio(), receptionType, -3)) {
			int r = checkPBP(pbp, true, receptionType);
			if (r < 0) {
				return r;
			}
			List<consumeitem> consumeitems = billDetailService.listConsumedetailAndTbbilldetail(pbp.getBanquetReceptionId(), receptionType);
			consumeitems = consumeitems.stream().filter(con -> con.getReceptionPageNumber().intValue() == pbp.getBanquetReceptionFolio().intValue()).collect(Collectors.toList());
			updateConsumePaystateCancel(consumeitems, pbp.getBanquetReceptionId(), receptionType);
			int money = consumeitems.stream().mapToInt(consumeitem::getAmount).sum();
			pbp.setBanquetPayMethodCode(-3);
			pbp.setBanquetPayMethodName("撤销免单");
			pbp.setPayAmount(-money);
			if (receptionType == 1) {
				payment payment = null;
				try {
					payment = (payment) ClassTransfer.relationship(pbp, new payment(), PerBanquetPayment.getBq2Hotel());
					payment.setCreateTime(CmpLocalDT.DateToLocalDateTime(pbp.getDBcreateTime()));
				} catch (Exception e) {
					return -9;
				}

				return paymentService.insertSelective(payment);
			} else if (receptionType == 3) {
				return bllBanquetPayment.addBqPayment(pbp);
			}
		}
		return 0;
	}

	/**
	 * 餐宴签单、免单等财务处理前的校验
	 * 
	 * @param pbp
	 * @param flag 是否校验消费明细和已有收款
	 * @param receptionType
	 * @return
	 */
	private int checkPBP(PerBanquetPayment pbp, boolean flag, int receptionType) {
		// Shared precondition check. It returns -1 for a null request and -2 for a null id or an
		// id that is neither a banquet bill nor a hotel reception. With flag set, it also returns
		// -3 when the reception has no consumption items at all (not only on this folio) and -8
		// when the folio already holds a receipt with a positive method and a positive amount. A
		// folio whose only receipt is a refund of -500 passes this check.
		if (pbp == null) {
			return -1;
		}
		if (pbp.getBanquetReceptionId() == null) {
			return -2;
		}
		tbbilling tbbilling = billService.selectByPrimaryKey(pbp.getBanquetReceptionId());
		// The id is tried as a banquet bill first and then as a hotel reception with the same
		// number, so either kind passes whatever receptionType was given.
		if (tbbilling == null) {
			reception reception = receptionService.getReceptionById(pbp.getBanquetReceptionId().intValue());
			if (reception == null) {
				return -2;
			}
		}
		if (flag) {
			// 餐宴账单
			List<consumeitem> pbcds = billDetailService.listConsumedetailAndTbbilldetail(pbp.getBanquetReceptionId(), receptionType);
			if (pbcds.isEmpty()) {
				return -3;
			}

			// 签单只能在未处理费用签单或者免单
			List<tbpayment> pbps = tbPaymentService.getPaymentList(pbp.getBanquetReceptionId(), pbp.getBanquetReceptionFolio(), receptionType);
			//收款方式为正数，金额正数
			pbps = pbps.stream().filter(pay -> pay.getFpaymethod() >0 && pay.getFamount() >0).collect(Collectors.toList());
			if (pbps.size() > 0) {
				return -8;
			}
		}
		return 1;
	}

	/**
	 * Distinct folio numbers that the payment service reports for this reception.
	 */
	@Override
	public List<Integer> getFoliosByBqReceptionId(long bqReceptionId, int receptionType) {
		return tbPaymentService.getReceptionPageNumberList(bqReceptionId, receptionType);
	}

	/**
	 * Highest folio number; bqDebt opens its new folio one above this.
	 */
	@Override
	public int getMaxFolioByBqReceptionId(long bqReceptionId, int receptionType) {
		return tbPaymentService.getMaxReceptionPageNumber(bqReceptionId, receptionType);
	}

	/**
	 * Locked folio numbers; the detail lines use them for isLock, and the folio choice skips them.
	 */
	@Override
	public List<Integer> getLockByReceptionId(long bqReceptionId, int receptionType) {
		return tbPaymentService.getLockedReceptionPageList(bqReceptionId, receptionType);
	}

	@Override
	public int getMinActivityFolio(long bqReceptionId, int receptionType) {
		List<Integer> all = this.getFoliosByBqReceptionId(bqReceptionId, receptionType);
		List<Integer> lock = this.getLockByReceptionId(bqReceptionId, receptionType);
		int minFolio = 1;
		if (all.isEmpty() || lock.isEmpty()) {
			return minFolio;
		}

		for (int folio = minFolio; folio <= Collections.max(all) + 1; folio++) {
			minFolio = folio;
			if (!lock.contains(minFolio)) {
				break;
			}
		}
		return minFolio;
	}

	@Override
	public int updateBqReceptionLetters(PerBanquetReception pbr) {
		if (pbr.getBanquetReceptionId() != null && isCheckOut(pbr.getBanquetReceptionId(), 3)) {
			return 0;
		}
		if (pbr.getBanquetReceptionId() == null) {
			return -1;
		}
		tbbilling tbbilling = billService.selectByPrimaryKey(pbr.getBanquetReceptionId());
		if (tbbilling == null) {
			return -1;
		}

		try {
			tbbilling = (tbbilling) ClassTransfer.relationship(pbr, new tbbilling(), PerBanquetReception.getBanquetReception2Tb());
		} catch (Exception e) {
			tbbilling = null;
			return -2;
		}

		return billService.updateByPrimaryKeySelective(tbbilling);
	}

	@Override
	public int checkOutBqReception(long bqReceptionId, long createUserId) {
		// 账单是否存在
		tbbilling tbbilling = billService.selectByPrimaryKey(bqReceptionId);
		if (tbbilling == null) {
			return -1;
		}

		if (isCheckOut(bqReceptionId, 3)) {
			return 0;
		}

		channel channel = channelService.getChannelById(tbbilling.getFtourists().intValue());
		if (channel.getChannelName().equals("会员") && tbbilling.getFphone()!=null && !"".equals(tbbilling.getFphone())) {
			// 计算需要驿宝支付的现金总数
			tbpaymentExample example = new tbpaymentExample();
			tbpaymentExample.Criteria criteria = example.createCriteria();
			criteria.andFbillidEqualTo(tbbilling.getId());
			// Cash is the sum of payments with a positive method code other than 6 and 8. Example:
			// rows of 12000 and 3050 give 15050, which is sent as 150.50.
			criteria.andFpaymethodNotIn(Arrays.asList(6, 8)).andFpaymethodGreaterThan(0);
			List<tbpayment> tbpayments = tbPaymentService.selectByExample(example);
			double cash = tbpayments.stream().mapToInt(tbpayment::getFamount).sum();
			// 发送请求给驿宝扣款
			hotel hotel = hotelService.getHotelById(tbbilling.getFhid().intValue());

			ShopUser shopUser = new ShopUser();
			shopUser.setShopId(hotel.getKezhuShopId());
			user user = userService.selectByPrimaryKey(createUserId);
			shopUser.setId(user.getKezhuUserId());
			DecimalFormat df = new DecimalFormat("0.00");
			// With no counted cash, the remote call and the notifications are skipped entirely.
			if (cash != 0) {
				Map<String, Double> map = shopsService.cashConsume(shopUser, tbbilling.getFphone(), Double.valueOf(df.format(cash / 100.0)), "驿宝餐宴现金消费");
				// A result of 0 or below returns -4 before any room or bill change, so the bill
				// stays open.
				if (map.get("result").intValue() <= 0) {
					return -4;
				}
				users users = usersService.getUserByPhone(tbbilling.getFphone());
				if (users != null){
					PerFenlerenPush.pushFenlerenAccountChangeByCash(tbbilling.getFphone(), hotel.getHotelName(), cash, map.get("pointsReturned").doubleValue(), users.getEbWechatOpenid());

					PerFenlerenPush.pushKezhuAccountChangeByCash(tbbilling.getFphone(), hotel.getHotelName(), cash, map.get("pointsReturned").doubleValue(), users.getWechatOpenid());
				}
			}
		}

		/* 修改餐宴状态为关闭 */
		tbrestaurant tbrestaurant = new tbrestaurant();
		tbrestaurant.setId(tbbilling.getFrestaurant());
		tbrestaurant.setFstate(3);
		// A bill opened without a room (id 0) skips the room update.
		if (tbrestaurant.getId() != 0) {
			int r = restaurantService.updateByPrimaryKeySelective(tbrestaurant);
			if (r == 0) {
				return -3;
			}
		}

		/* 修改账单状态 */
		tbbilling bill = new tbbilling();
		bill.setId(tbbilling.getId());
		bill.setFstatus(2L);
		bill.setFcheckouttime(new Date());
		bill.setCheckoutOperated(1);
		return billService.updateByPrimaryKeySelective(bill);
	}

	@Override
	public int cancelCheckOut(long bqReceptionId, long createUserId) {
		// 账单是否存在
		tbbilling tbbilling = billService.selectByPrimaryKey(bqReceptionId);
		if (tbbilling == null) {
			return -1;
		}

		if (tbbilling.getFstatus() != 2) {
			return -2;
		}

		if (!isCheckOut(bqReceptionId, 3)) {
			return 0;
		}

		channel channel = channelService.getChannelById(tbbilling.getFtourists().intValue());
		if (channel.getChannelName().equals("会员") && tbbilling.getFphone()!=null && !"".equals(tbbilling.getFphone())) {
			// 计算需要驿宝支付的现金总数
			tbpaymentExample example = new tbpaymentExample();
			tbpaymentExample.Criteria criteria = example.createCriteria();
			criteria.andFbillidEqualTo(tbbilling.getId());
			criteria.andFpaymethodNotIn(Arrays.asList(6, 8)).andFpaymethodGreaterThan(0);
			List<tbpayment> tbpayments = tbPaymentService.selectByExample(example);
			double cash = tbpayments.stream().mapToInt(tbpayment::getFamount).sum();
			// Negating the sum sends the reversal; 15050 becomes -15050 and is sent as -150.50.
			cash *= -1;
			// 发送请求给驿宝充值
			hotel hotel = hotelService.getHotelById(tbbilling.getFhid().intValue());
			ShopUser shopUser = new ShopUser();
			shopUser.setShopId(hotel.getKezhuShopId());
			user user = userService.selectByPrimaryKey(createUserId);
			shopUser.setId(user.getKezhuUserId());
			DecimalFormat df = new DecimalFormat("0.00");
			if (cash != 0) {
				Map<String, Double> map = shopsService.cashConsume(shopUser, tbbilling.getFphone(), Double.valueOf(df.format(cash / 100.0)), "驿宝餐宴现金消费");
				if (map.get("result").intValue() <= 0) {
					return -3;
				}
				users users = usersService.getUserByPhone(tbbilling.getFphone());
				if (users != null){
					PerFenlerenPush.pushFenlerenAccountChangeByCash(tbbilling.getFphone(), hotel.getHotelName(), cash, map.get("pointsReturned").doubleValue(), users.getEbWechatOpenid() == null?"":users.getEbWechatOpenid());

					PerFenlerenPush.pushKezhuAccountChangeByCash(tbbilling.getFphone(), hotel.getHotelName(), cash, map.get("pointsReturned").doubleValue(), users.getWechatOpenid() == null?"":users.getWechatOpenid());
				}
			}
		}

		/* 修改账单状态,并且fcheckouttime=1900-01-01 */
		tbbilling bill = new tbbilling();
		// The display methods read this checkout time back as empty.
		bill.setFcheckouttime(SimpleDateHandler.StringToDateByYMDHMS("1900-01-01"));
		bill.setId(tbbilling.getId());
		bill.setFstatus(1L);
		bill.setCheckoutOperated(1);

		return billService.updateByPrimaryKeySelective(bill);
	}

	@Override
	public int cancelConsume(List<PerBqBillBack> pbbbs) {
		List<PerBanquetConsumeItemDetail> pbcids = new ArrayList<PerBanquetConsumeItemDetail>();
		for (PerBqBillBack pbbb : pbbbs) {
			PerBanquetConsumeItemDetail pbcid = bllBqConsume.getPbcdsById(pbbb.getBqReceptionDetailId());
			if (pbcid == null) {
				return -1;
			}

			long consumeItemId = pbcid.getBanquetConsumeItemId();
			Integer consumeItemType = pbcid.getBanquetConsumeItemType();
			List<PerBanquetConsumeItemDetail> items = bllBqConsume.listBqReceptionDetail(pbcid.getBanquetReceptionId(), null, 3);
			items = items.stream().filter(item -> item.getBanquetConsumeItemId() == consumeItemId && consumeItemType.equals(item.getBanquetConsumeItemType())).collect(Collectors.toList());
			double number = 0;
			for (int i = 0; i < items.size(); i++) {
				number += items.get(i).getBanquetConsumeItemNumber();
			}

			if (pbbb.getNumber() > number) {
				return -2;
			}

			// Clearing the detail id makes the insert create a new row instead of reusing the
			// original id.
			pbcid.setBanquetReceptionDetailId(null);
			pbcid.setBanquetConsumeItemNumber(-pbbb.getNumber());
			// The amount is price times returned quantity, cast to int and negated; the cast drops
			// the fraction, so 333 × 0.5 = 166.5 gives -166.
			pbcid.setBanquetConsumeItemAmount(
					-(int) (pbcid.getBanquetConsumeItemPrice() * pbbb.getNumber()));
			pbcids.add(pbcid);
		}

		// Goods lines pass through the warehouse outflow call again, this time with a negative
		// quantity, and every line gets the current lowest unlocked folio.
		return banquetConsume(pbcids, null);
	}

	@Override
	public PerPrintBqReception printBqReception(long bqReceptionId,int bqReceptionFolio, long hotelId, String createUserName) {
		tbbilling tbbilling = billService.selectByPrimaryKey(bqReceptionId);
		if (tbbilling == null) {
			return null;
		}
		PerPrintBqReception ppbr = new PerPrintBqReception();
		List<PerBanquetReceptionDetail> pbrds = this.listBanquetReceptionDetail(bqReceptionId, 3);
		if (bqReceptionFolio!=0){
			pbrds = pbrds.stream().filter(p->p.getBqFolio()==bqReceptionFolio).collect(Collectors.toList());
		}
		ppbr.setPbrds(pbrds);
		ppbr.setUserName(createUserName);
		hotel hotel = hotelService.getHotelById((int) hotelId);
		ppbr.setHotelName(hotel.getHotelName());
		channel channel = channelService.getChannelById(tbbilling.getFtourists().intValue());
		ppbr.setChannelName(channel.getChannelName());
		ppbr.setGuestName(tbbilling.getFname());
		ppbr.setGuestPhone(tbbilling.getFphone());
		ppbr.setPrintTime(SimpleDateHandler.DateToStringByYMDHMS(new Date()));
		ppbr.setCreateTime(SimpleDateHandler.DateToStringByYMDHMS(tbbilling.getFctime()));
		String checkoutTime = SimpleDateHandler.DateToStringByYMDHMS(tbbilling.getFcheckouttime());
		if (checkoutTime.equals("1900-01-01 00:00:00")) {
			ppbr.setCheckoutTime("");
		} else {
			ppbr.setCheckoutTime(checkoutTime);
		}
		tbrestaurant tbrestaurant = restaurantService.selectByPrimaryKey(tbbilling.getFrestaurant());
		if (tbrestaurant != null) {
			ppbr.setBqRestaurantName(tbrestaurant.getFname());
		}
		ppbr.setPeopleNumber(tbbilling.getFnum().intValue());
		ppbr.setBqReceptionCode(tbbilling.getFbillcode());
		long pay = 0, consume = 0, sign = 0;
		List<PerBanquetReceptionDetail> other = pbrds.stream().filter(p -> p.getBqDetailType() == 1).collect(Collectors.toList());
		for (int i = 0; i < other.size(); i++) {
			pay += other.get(i).getBqAmount();
		}
		ppbr.setPayAmount(pay);
		other = pbrds.stream().filter(p -> p.getBqDetailType() == 2).collect(Collectors.toList());
		for (int i = 0; i < other.size(); i++) {
			consume += other.get(i).getBqAmount();
		}
		ppbr.setConsumeAmount(consume);
		other = pbrds.stream().filter(p -> p.getBqDetailType() == 3).collect(Collectors.toList());
		for (int i = 0; i < other.size(); i++) {
			sign += other.get(i).getBqAmount();
		}
		ppbr.setSignAmount(sign);
		ppbr.setBalance(tbbilling.getFamount().intValue());
		return ppbr;

	}

	@Override
	public List<ReceptionDetail> selectReceptionList(Integer hotelId, Integer receptionState, Integer receptionType, Date createDate, Date checkoutDate) {
		return receptionService.selectReceptionList(hotelId, receptionState, receptionType, createDate, checkoutDate);
	}

	/**
	 * 按明细类别（1 和 3）分别更新消费明细状态
	 * 
	 * @param consumeitems
	 * @return
	 */
	private int updateConsumePaystate(List<consumeitem> consumeitems) {
		List<Long> idlist = consumeitems.stream().filter(con -> con.getDetailGenre() == 1).map(consumeitem::getConsumeItemId).collect(Collectors.toList());
		if (idlist.isEmpty()) {
			idlist.add(-1L);
		}
		int result = consumeItemService.updateConsumeitemList(idlist, 2, 1, null);

		idlist = consumeitems.stream().filter(con -> con.getDetailGenre() == 3).map(consumeitem::getConsumeItemId).collect(Collectors.toList());
		if (idlist.isEmpty()) {
			idlist.add(-1L);
		}
		result += consumeItemService.updateConsumeitemList(idlist, 2, 3, null);
		return result;
	}

	/**
	 * Same split as updateConsumePaystate, but it passes the reception's current lowest unlocked
	 * folio as the last argument where the paid version passes null. The cancel methods call it
	 * before writing their reversal payment, so the folio is chosen from the locks as they were
	 * before the reversal.
	 */
	private int updateConsumePaystateCancel(List<consumeitem> consumeitems, long receptionId, int receptionType) {
		List<Long> idlist = consumeitems.stream().filter(con -> con.getDetailGenre() == 1).map(consumeitem::getConsumeItemId).collect(Collectors.toList());
		if (idlist.isEmpty()) {
			idlist.add(-1L);
		}
		int result = consumeItemService.updateConsumeitemList(idlist, 2, 1, getMinActivityFolio(receptionId, receptionType));

		idlist = consumeitems.stream().filter(con -> con.getDetailGenre() == 3).map(consumeitem::getConsumeItemId).collect(Collectors.toList());
		if (idlist.isEmpty()) {
			idlist.add(-1L);
		}
		result += consumeItemService.updateConsumeitemList(idlist, 2, 3, getMinActivityFolio(receptionId, receptionType));
		return result;
	}

	/**
	 * 是否锁定出门单
	 *
	 * @param bqReceptionId
	 * @param receptionType
	 *            {1：住宿单，3：宴会单}
	 * @return
	 */
	@Override
	public boolean isCheckOut(long bqReceptionId, int receptionType) {
		// Type 3 looks at the banquet bill and type 1 at the hotel reception; status 2 means
		// checked out in both. Other types, and a missing bill or reception, are never checked out.
		if (receptionType == 3) {
			tbbilling tbbilling = billService.selectByPrimaryKey(bqReceptionId);
			if (tbbilling != null && tbbilling.getFstatus() == 2) {
				return true;
			}
		} else if (receptionType == 1) {
			reception reception = receptionService.getReceptionById((int) bqReceptionId);
			if (reception != null && reception.getReceptionState() == 2) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 能否正常收款
	 * 
	 * @param bqReceptionId
	 * @return
	 */
	@Override
	public boolean isHandle(long bqReceptionId, int folio, int receptionType) {
		if (receptionType == 3) {
			tbpaymentExample tbpaymentExample = new tbpaymentExample();
			tbpaymentExample.Criteria criteria = tbpaymentExample.createCriteria();
			criteria.andFbillidEqualTo(bqReceptionId);
			criteria.andFpaymethodLessThan(0);
			criteria.andFpagenumberEqualTo(folio);
			List<tbpayment> tbpayments = tbPaymentService.selectByExample(tbpaymentExample);
			if (tbpayments.isEmpty()) {
				TbrollExample tbrollExample = new TbrollExample();
				TbrollExample.Criteria tbCri = tbrollExample.createCriteria();
				tbCri.andFreceptionEqualTo(bqReceptionId);
				tbCri.andFpageEqualTo((long) folio);
				List<Tbroll> tbrolls = tbrollService.selectByExample(tbrollExample);
				if (tbrolls.isEmpty()) {
					return true;
				}
			}
		} else if (receptionType == 1) {
			paymentExample paymentExample = new paymentExample();
			paymentExample.Criteria criteria = paymentExample.createCriteria();
			criteria.andBillIdEqualTo(bqReceptionId);
			criteria.andReceptionPageNumberEqualTo(folio);
			criteria.andPaymethodCodeLessThan(0);
			List<payment> payments = paymentService.selectByExample(paymentExample);
			if (payments.isEmpty()) {
				terollExample terollExample = new terollExample();
				terollExample.Criteria teCriteria = terollExample.createCriteria();
				teCriteria.andFreceptionEqualTo(bqReceptionId);
				teCriteria.andFpageEqualTo((long) folio);
				List<teroll> terolls = terollService.selectByExample(terollExample);
				if (terolls.isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 能否撤销
	 * 
	 * @param bqReceptionId
	 * @param folio
	 * @param method 要撤销的处理：-1 签单，-2 坏账，-3 免单
	 * @return
	 */
	private boolean isCancel(long bqReceptionId, int folio, int receptionType, int method) {
		// Type 3 queries only rows of the requested method on this folio; no such row means there
		// is nothing to cancel.
		if (receptionType == 3) {
			tbpaymentExample tbpaymentExample = new tbpaymentExample();
			tbpaymentExample.Criteria criteria = tbpaymentExample.createCriteria();
			criteria.andFbillidEqualTo(bqReceptionId);
			criteria.andFpaymethodEqualTo(method);
			criteria.andFpagenumberEqualTo(folio);
			List<tbpayment> tbpayments = tbPaymentService.selectByExample(tbpaymentExample);
			if (tbpayments.isEmpty()) {
				return false;
			}
			// A negative amount on any of these payments means the folio already holds a reversal.
			// Cancelling is allowed only when there is at least one payment of this method and
			// none of them has been reversed yet.
			for (tbpayment pay : tbpayments) {
				if (pay.getFamount() < 0) {
					return false;
				}
			}
		}

		// Type 1 loads every negative-method payment on the folio, keeps only the requested
		// method, and then applies the same rules as type 3. For a type other than 1 or 3, neither
		// block runs and the method returns true.
		if (receptionType == 1) {
			paymentExample paymentExample = new paymentExample();
			paymentExample.Criteria criteria = paymentExample.createCriteria();
			criteria.andBillIdEqualTo(bqReceptionId);
			criteria.andReceptionPageNumberEqualTo(folio);
			criteria.andPaymethodCodeLessThan(0);
			List<payment> payments = paymentService.selectByExample(paymentExample);
			payments.removeIf(pay -> pay.getPaymethodCode() != method);
			if (payments.isEmpty()) {
				return false;
			}
			for (payment pay : payments) {
				if (pay.getAmount() < 0) {
					return false;
				}
			}
		}

		return true;
	}
}
