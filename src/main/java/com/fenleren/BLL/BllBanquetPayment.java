/*
 * Records banquet payments and refunds against a bill. When a phone number is given, it first
 * charges the guest's points or stored-value account through the shop service. receipt and refund
 * share one path: reject a missing or zero amount, stop with 0 once the bill is checked out,
 * require the bill, default the folio, convert to a payment row, then either charge and insert or
 * only insert. insertKezhuPayment ties the external charge to the local insert by reversing the
 * charge when the insert fails. Listing, folio updates and totals read the same payment rows by
 * bill id.
 */
package com.fenleren.BLL;

import com.fenleren.BLLI.IBllBanquetPayment;
import com.fenleren.BLLI.IBllBanquetReception;
import com.fenleren.bean.PerBanquetPayment;
import com.fenleren.pojo.tbbilling;
import com.fenleren.pojo.tbpayment;
import com.fenleren.pojo.tbpaymentExample;
import com.fenleren.service.ITbbillingService;
import com.fenleren.service.ITbpaymentService;
import com.kzhotel.per.PerFenlerenPush;
import com.kzhotel.pojo.hotel;
import com.kzhotel.pojo.user;
import com.kzhotel.service.IChannelService;
import com.kzhotel.service.IHotelService;
import com.kzhotel.service.IReceptionService;
import com.kzhotel.service.IUserService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import net.kzhotel.BLLI.NetIBllUsers;
import net.kzhotel.model.ShopUser;
import net.kzhotel.pojo.users;
import net.kzhotel.service.IShopsService;
import net.kzhotel.service.IUsersService;

import org.springframework.stereotype.Service;

@Service("bllBanquetPayment")
public class BllBanquetPayment implements IBllBanquetPayment {
	@Resource
	private IUsersService usersService;
	@Resource
	private IHotelService hotelService;
	@Resource
	private IShopsService shopsService;
	@Resource
	private ITbbillingService billService;
	@Resource
	private ITbpaymentService tbPaymentService;
	@Resource
	private NetIBllUsers netBllUsers;
	@Resource
	private IReceptionService receptionService;
	@Resource
	private IChannelService channelService;
	@Resource
	private IUserService userService;
	@Resource
	private IBllBanquetReception bllBqReception;

	/**
	 * 科筑消费
	 * 
	 * @param pbp(in)
	 * @return 科筑操作结果 == -3 表示手机验证失败 == -4 表示支付方式不支持 积分: == -5 表示积分账户不足 > 0
	 *         表示积分流水号
	 * 
	 *         储值: == -6 表示储值账户不足 > 0 表示储值流水号
	 */
	@Override
	public int kezhuConsume(PerBanquetPayment pbp) {
		// 1.验证手机
		String phone = pbp.getPhone();
		String matchCode = pbp.getMatchCode();
		// isMember returns 1 only when the phone belongs to a user whose stored match code equals
		// matchCode; every negative reason collapses into -3 here.
		int member = isMember(phone, matchCode);

		if (member < 0) {
			return -3;
		}

		// 2.获得支付方式
		int code = pbp.getBanquetPayMethodCode();
		// Only code 8, charged through pointConsume, and code 6, charged through storeConsume, are
		// accepted; any other code returns -4 before the hotel or user is looked up.
		if (code != 8 && code != 6) {
			return -4;
		}
		// 3.组装科筑商户用户
		hotel hotel = hotelService.getHotelById(pbp.getHotelId().intValue());

		// The shop user identifies the charging side: the hotel's kezhu shop id together with the
		// creating staff user's kezhu user id.
		ShopUser shopUser = new ShopUser();
		shopUser.setShopId(hotel.getKezhuShopId());
		user user = userService.selectByPrimaryKey(pbp.getCreateUserId());
		shopUser.setId(user.getKezhuUserId());

		// 根据手机号获得用户
		users users = usersService.getUserByPhone(phone);

		// payAmount is divided by 100 and formatted to two decimals, e.g. 12345 becomes 123.45; a
		// negated amount from refund or from a reversal becomes -123.45.
		DecimalFormat df = new DecimalFormat("0.00");

		if (code == 8) {
			Map<String, Double> map = shopsService.pointConsume(shopUser, phone,
					Double.valueOf(df.format(pbp.getPayAmount().doubleValue() / 100)), "驿宝积分消费");

			// A positive result is the points serial number; zero or negative maps to -5.
			int result = map.get("result").intValue();
			if (result > 0) {
				// Notifications need the account owner; a null openid is sent as an empty string,
				// and the push calls get the raw payAmount, not the divided value.
				if (users != null) {
					// 通知驿宝消息
					PerFenlerenPush.pushFenlerenAccountChangeByPoint(phone, hotel.getHotelName(), pbp.getPayAmount(),
							map.get("pointsReturned"), users.getEbWechatOpenid() == null ? "" : users.getEbWechatOpenid());
					// 通知客住消息
					PerFenlerenPush.pushKezhuAccountChangeByPoint(phone, hotel.getHotelName(), pbp.getPayAmount(),
							map.get("pointsReturned"), users.getWechatOpenid() == null ? "" : users.getWechatOpenid());
				}

				return result;
			} else {
				return -5;
			}
		} else if (code == 6) {
			// storeConsume returns the stored-value serial number directly when it is positive.
			int result = shopsService.storeConsume(shopUser, phone,
					Double.valueOf(df.format(pbp.getPayAmount().doubleValue() / 100)), "驿宝储值消费");
			if (result > 0) {
				if (users != null) {
					// 通知驿宝消息
					PerFenlerenPush.pushFenlerenAccountChangeByStore(phone, hotel.getHotelName(), pbp.getPayAmount(),
							users.getEbWechatOpenid() == null ? "" : users.getEbWechatOpenid());
					// 通知客住消息
					PerFenlerenPush.pushKezhuAccountChangeByStore(phone, hotel.getHotelName(), pbp.getPayAmount(),
							users.getWechatOpenid() == null ? "" : users.getWechatOpenid());
				}

				return result;
			} else {
				return -6;
			}
		}

		return 0;
	}

	// 验证手机号的合法性
	private int isMember(String phone, String matchCode) {
		// Each failed check has its own code: -1 for an empty phone, -2 for no user, -3 when the
		// user has no match code, and -4 when the code differs or is null.
		if (phone == null || "".equals(phone)) { // 手机未填写
			return -1;
		} else {
			// 查看有无对应手机号的用户
			users users = usersService.getUserByPhone(phone);

			if (users == null)
				return -2;
			// 查看是否验证手机号
			String phoneMatchCode = users.getMatchCode();

			if (phoneMatchCode == null || "".equals(phoneMatchCode)) {
				// 未验证
				return -3;
			}

			// 判断校验码是否正确
			if (matchCode == null || !phoneMatchCode.equals(matchCode)) {
				return -4;
			}
		}

		return 1;
	}

	/**
	 * 接受支付并记录
	 * 
	 * @param pbp(in)
	 * @return 记录数量 <0 == -1 表示挂账不存在 == -2 表示实体类转换错误 > 0 表示支付记录id <0 == -11 表示积分账户不足
	 *         == -12 表示储值账户不足 == -13 表示手机验证失败 == -14 表示支付方式不支持 == -15
	 *         同步到科筑系统出错
	 */
	@Override
	public int receipt(PerBanquetPayment pbp) {
		// A null request, null amount or zero amount returns -8 before anything is read or
		// charged.
		if (pbp == null || pbp.getPayAmount() == null || pbp.getPayAmount() == 0) {
			return -8;
		}

		Long id = pbp.getBanquetReceptionId();
		// A missing reception id is checked as bill 0 rather than rejected outright.
		if (id == null)
			id = 0L;

		// A checked-out bill (type 3) accepts no payment, so 0 is returned and nothing is
		// recorded.
		if (bllBqReception.isCheckOut(id, 3)) {
			return 0;
		}

		// id是否存在
		tbbilling tbbilling = billService.selectByPrimaryKey(id);
		// 挂账不存在
		if (tbbilling == null) {
			return -1;
		}

		// 判断页码是否填写
		if (pbp.getBanquetReceptionFolio() == null || pbp.getBanquetReceptionFolio() == 0) {
			// 未填写默认最小页码
			pbp.setBanquetReceptionFolio(bllBqReception.getMinActivityFolio(id, 3));
		}

		// 转换实体类
		tbpayment pay = null;
		try {
			// Conversion runs before any charge, so a mapping failure (-2) never leaves an
			// external charge behind.
			pay = (tbpayment) ClassTransfer.relationship(pbp, new tbpayment(), PerBanquetPayment.getBanquetPayment2Tb());
		} catch (Exception e) {
			pay = null;
			return -2;
		}

		// With a phone, the external charge comes first and the local insert only after it
		// succeeds. When the insert fails, the charge is reversed.
		if (pbp.getPhone() != null && !"".equals(pbp.getPhone())) {
			// 进行科筑消费
			int result = kezhuConsume(pbp);

			// Only a positive serial number counts as charged; if the row cannot be stored,
			// insertKezhuPayment reverses the charge and -7 is returned.
			if (result > 0) {
				int r = insertKezhuPayment(pbp, pay);
				if (r > 0) {
					return pay.getId().intValue();
				} else {
					return -7;
				}
			}

			// Charge failures are shifted into the -11 to -15 range so they do not clash with this
			// method's own codes, e.g. -6 (stored value short) becomes -12; any other non-positive
			// result, including 0, becomes -15.
			switch (result) {
			case -6:
				return -12;
			case -5:
				return -11;
			case -4:
				return -14;
			case -3:
				return -13;
			default:
				return -15;
			}
		} else {
			// 无手机信息
			int r = tbPaymentService.insertSelective(pay);
			if (r > 0) {
				return pay.getId().intValue();
			} else {
				return -7;
			}
		}
	}

	/**
	 * 退款并记录
	 * 
	 * @param pbp(in)
	 * @return 记录数量 <0 == -1 表示挂账不存在 == -2 表示实体类转换错误 > 0 表示支付记录id
	 */
	@Override
	public int refund(PerBanquetPayment pbp) {
		// Same guards as receipt; the amount is negated below, so a caller passing 2000 charges
		// and records -2000.
		if (pbp == null || pbp.getPayAmount() == null || pbp.getPayAmount() == 0) {
			return -8;
		}

		Long id = pbp.getBanquetReceptionId();
		if (id == null)
			id = 0L;

		if (bllBqReception.isCheckOut(id, 3)) {
			return 0;
		}

		// id是否存在
		tbbilling tbbilling = billService.selectByPrimaryKey(id);
		// 挂账不存在
		if (tbbilling == null) {
			return -1;
		}

		// 判断页码是否填写
		if (pbp.getBanquetReceptionFolio() == null || pbp.getBanquetReceptionFolio() == 0) {
			// 未填写默认最小页码
			pbp.setBanquetReceptionFolio(bllBqReception.getMinActivityFolio(id, 3));
		}

		// 转换实体类
		tbpayment pay = null;
		// Negating before conversion puts the negative amount into both the payment row and
		// kezhuConsume. pbp stays negated after return, so the caller sees the flipped sign.
		pbp.setPayAmount(-pbp.getPayAmount());
		try {
			pay = (tbpayment) ClassTransfer.relationship(pbp, new tbpayment(), PerBanquetPayment.getBanquetPayment2Tb());
		} catch (Exception e) {
			pay = null;
			return -2;
		}

		if (pbp.getPhone() != null && !"".equals(pbp.getPhone())) {
			// 进行科筑消费
			int result = kezhuConsume(pbp);

			if (result > 0) {
				int r = insertKezhuPayment(pbp, pay);
				if (r > 0) {
					return pay.getId().intValue();
				} else {
					return -7;
				}
			}

			switch (result) {
			case -6:
				return -12;
			case -5:
				return -11;
			case -4:
				return -14;
			case -3:
				return -13;
			default:
				return -15;
			}
		} else {
			// 无手机信息,直接记录
			int r = tbPaymentService.insertSelective(pay);
			if (r > 0) {
				return pay.getId().intValue();
			} else {
				return -7;
			}
		}
	}

	/**
	 * 科筑消费后记录支付，记录失败则冲回科筑消费
	 */
	private int insertKezhuPayment(PerBanquetPayment pbp, tbpayment pay) {
		// r starts at 0, so if insertSelective throws, the finally block still reverses the charge
		// before the exception propagates.
		int r = 0;
		try {
			r = tbPaymentService.insertSelective(pay);
		} finally {
			if (r <= 0) {
				// The reversal negates the amount, charges again with the opposite sign, then
				// restores the sign so pbp ends as it came in; the reversal's own result is not
				// checked.
				pbp.setPayAmount(-pbp.getPayAmount());
				kezhuConsume(pbp);
				pbp.setPayAmount(-pbp.getPayAmount());
			}
		}
		return r;
	}

	@Override
	public List<PerBanquetPayment> listPaymentsByReceptionId(long bqReceptionId, int state) {
		// id是否存在
		tbbilling tbbilling = billService.selectByPrimaryKey(bqReceptionId);
		// A missing bill returns null, while an existing bill with no payments returns an empty
		// list; getTotalByBqPayment relies on this null check.
		if (tbbilling == null)
			return null;

		// 存在则查找账户详情并处理
		List<PerBanquetPayment> pbps = new ArrayList<PerBanquetPayment>();

		tbpaymentExample pmex = new tbpaymentExample();
		tbpaymentExample.Criteria pmexCri = pmex.createCriteria();
		pmexCri.andFbillidEqualTo(bqReceptionId);

		// state -1 keeps pay methods below 0, state 1 keeps those above 0, and any other value,
		// such as 0, keeps every payment of the bill.
		switch (state) {
		case -1:
			pmexCri.andFpaymethodLessThan(0);
			break;

		case 1:
			pmexCri.andFpaymethodGreaterThan(0);
			break;

		}

		List<tbpayment> tbpayments = tbPaymentService.selectByExample(pmex);
		if (tbpayments != null) {
			for (tbpayment pay : tbpayments) {
				PerBanquetPayment pbp = null;
				try {
					// A row that fails conversion or date formatting is skipped rather than
					// failing the whole list.
					pbp = (PerBanquetPayment) ClassTransfer.relationship(pay, new PerBanquetPayment(),
							PerBanquetPayment.getTb2BanquetPayment());
					pbp.setCreateTime(SimpleDateHandler.DateToStringByYMDHMS(pbp.getDBcreateTime()));
				} catch (Exception e) {
					pbp = null;
					continue;
				}

				pbps.add(pbp);
			}
		} else {
			return pbps;
		}

		return pbps;
	}

	/**
	 * 更新支付记录页码
	 * 
	 * @param bqPaymentId(in)
	 * @param folio(in)
	 * @return <0 == -1 表示支付记录不存在 == -2 表示页码不合理 > 0 表示更新结果
	 */
	@Override
	public int updatePaymentFolio(long bqPaymentId, int folio) {
		tbpayment pay = tbPaymentService.selectByPrimaryKey(bqPaymentId);
		if (pay == null)
			return -1;

		// Folios of a checked-out bill cannot change, so 0 is returned without updating.
		if (bllBqReception.isCheckOut(pay.getFbillid(), 3)) {
			return 0;
		}

		List<Integer> folios = bllBqReception.getFoliosByBqReceptionId(pay.getFbillid(), 3);
		// Collections.max throws on an empty folio list. A folio is at least 1 and at most one
		// above the current maximum, e.g. max 3 allows 4 but not 5.
		int maxFolio = Collections.max(folios);
		if (folio < 1 || folio > maxFolio + 1) {
			return -2;
		}

		// 根据id更新页码
		tbpayment pay2 = new tbpayment();
		// Only the id and page number are set, so the selective update leaves every other column
		// untouched.
		pay2.setId(pay.getId());
		pay2.setFpagenumber(folio);

		return tbPaymentService.updateByPrimaryKeySelective(pay2);
	}

	/**
	 * 添加一条支付记录
	 * 
	 * @param PerBanquetPayment(in)
	 * 
	 * @return int(out)
	 */
	@Override
	public int addBqPayment(PerBanquetPayment pbp) {
		tbpayment pay = null;
		try {
			// Unlike receipt, no checkout, bill or phone check is made; a conversion failure and
			// an insert failure both return 0.
			pay = (tbpayment) ClassTransfer.relationship(pbp, new tbpayment(), PerBanquetPayment.getBanquetPayment2Tb());
		} catch (Exception e) {
			pay = null;
		}
		if (pay != null) {
			int r = tbPaymentService.insertSelective(pay);
			if (r > 0)
				return pay.getId().intValue();
		}
		return 0;
	}

	/**
	 * 获得某一挂账的支付记录之和
	 * 
	 * @param bqReceptionId(in) state(in)
	 * 
	 * @return int(out)
	 */
	@Override
	public int getTotalByBqPayment(long bqReceptionId, int state) {
		List<PerBanquetPayment> pbps = listPaymentsByReceptionId(bqReceptionId, state);
		// 挂账不存在时没有支付记录
		if (pbps == null)
			return 0;
		// Sums the raw payAmount of the rows listPaymentsByReceptionId returns for this state,
		// e.g. rows of 5000 and -2000 give 3000.
		return pbps.stream().mapToInt(PerBanquetPayment::getPayAmount).sum();
	}

}
