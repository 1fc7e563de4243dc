/*
 * Finds the guests in a room who are entitled to package breakfast, and records breakfast use as a
 * zero-priced consumption on the room's reception. listBqBreakfast resolves a room code to its
 * rents and their guest attributes. getInfoByRoomCode adds today's package and used counts and
 * drops guests without a package. useBreakfast checks the remaining count against those figures
 * before adding the consume item. All counts use the current local date.
 */
package com.fenleren.BLL;

import com.fenleren.BLLI.IBllBanquetReception;
import com.fenleren.BLLI.IBllBqBreakfast;
import com.fenleren.bean.PerBqBreakfast;
import com.fenleren.per.PerBqBreakfastInfo;
import com.fenleren.pojo.tbbanquet;
import com.fenleren.pojo.tbbanquetExample;
import com.fenleren.service.ITbbanquetService;
import com.fenleren.service.ITbbilldetailService;
import com.fenleren.service.ITbtypeService;
import com.kzhotel.join.roomJoin;
import com.kzhotel.pojo.RoomAttribute;
import com.kzhotel.pojo.RoomAttributeExample;
import com.kzhotel.pojo.consumeitem;
import com.kzhotel.pojo.room;
import com.kzhotel.service.IReceptionService;
import com.kzhotel.service.IRoomAttributeService;
import com.kzhotel.service.IRoomService;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import org.springframework.stereotype.Service;

@Service("/bllBqBreakfast")
public class BllBqBreakfast implements IBllBqBreakfast {

	// 数据源注入
	@Resource
	private IRoomAttributeService roomAttributeService;// 房间属性Service
	@Resource
	private IRoomService roomService;
	@Resource
	private ITbbilldetailService tbBillDetailService;// 消费Service
	@Resource
	private IReceptionService receptionService;
	@Resource
	private ITbbanquetService tbBanquetService;
	@Resource
	private ITbtypeService tbTypeService;
	@Resource
	private IBllBanquetReception bllBqReception;

	/**
	 * 
	 * @param @param roomCode
	 * @param @param hotelId
	 * @param @return
	 * @return List<PerBqBreakfast>
	 * @Title: BllBqBreakfast.java
	 * @Description: 根据房间号查找要换早餐的住客
	 */
	@Override
	public List<PerBqBreakfast> listBqBreakfast(String roomCode, long hotelId) {

		List<PerBqBreakfast> pbbs = new LinkedList<PerBqBreakfast>();
		// The room list is narrowed to exact code matches, and rent id 0 is skipped, so only rents
		// of rooms with exactly this code contribute.
		List<roomJoin> roomJoins = roomService.selectRoomList((int) hotelId, roomCode, 0, 0, "");
		roomJoins = roomJoins.stream().filter(rj -> rj.getRoomCode().equals(roomCode)).collect(Collectors.toList());
		List<Long> rents = new ArrayList<>();
		for (int i = 0; i < roomJoins.size(); i++) {
			long id = roomJoins.get(i).getRentId();
			if (id != 0) {
				rents.add(id);
			}
		}

		RoomAttributeExample raEx = new RoomAttributeExample();
		RoomAttributeExample.Criteria raExCri = raEx.createCriteria();

		// With no rents the attribute query is not run and an empty list is returned, which avoids
		// an IN clause with no values.
		if (rents.size() != 0) {
			raExCri.andRentIdIn(rents);
			// 执行查找
			List<RoomAttribute> roomAttributes = roomAttributeService.selectByExample(raEx);

			for (RoomAttribute ra : roomAttributes) {
				PerBqBreakfast pbb = null;
				try {
					// A guest whose attributes fail conversion is dropped; the others are returned
					// with their create, leave and grade times formatted as text.
					pbb = (PerBqBreakfast) ClassTransfer.relationship(ra, new PerBqBreakfast(),
							PerBqBreakfast.getTb2BqBreakfast());
				} catch (Exception e) {
					pbb = null;
					continue;
				}
				pbb.setCreateTime(SimpleDateHandler.DateToStringByYMDHMS(pbb.getDBcreateTime()));
				pbb.setExpectedLeaveTime(SimpleDateHandler.DateToStringByYMDHMS(pbb.getDBleaveTime()));
				pbb.setEnterTime(SimpleDateHandler.DateToStringByYMDHMS(pbb.getDBgradeTime()));
				pbbs.add(pbb);
			}
			return pbbs;
		} else {
			return pbbs;
		}
	}

	/**
	 * 根据房间号查找有包价早餐的住客
	 * 
	 * @param @param roomCode
	 * @param @param hotelId
	 * @param @return
	 * @return List<PerBqBreakfastInfo>
	 * @Title: BllBqBreakfast.java
	 */
	@Override
	public List<PerBqBreakfastInfo> getInfoByRoomCode(String roomCode, long hotelId) {
		List<PerBqBreakfastInfo> pbbis = new LinkedList<PerBqBreakfastInfo>();
		// A null or empty room code returns an empty list without querying rooms.
		if (roomCode == null || "".equals(roomCode)) {
			return pbbis;
		}

		List<PerBqBreakfast> pbbs = listBqBreakfast(roomCode, hotelId);
		for (PerBqBreakfast pbb : pbbs) {
			PerBqBreakfastInfo pbbi = new PerBqBreakfastInfo();
			pbbi.setRoomId(pbb.getRoomId());
			pbbi.setRoomCode(pbb.getRoomCode());
			pbbi.setEnterTime(pbb.getEnterTime());
			pbbi.setExpectedLeaveTime(pbb.getExpectedLeaveTime());
			pbbi.setGuestName(pbb.getGuestName());

			// Guests with no package breakfast for today are left out, so the list holds only
			// guests entitled to breakfast.
			int breakCount = tbBillDetailService.getPckBreakfast(hotelId, pbbi.getRoomId(), LocalDate.now());
			if (breakCount == 0) {
				continue;
			}
			pbbi.setBreakfastCount(breakCount);
			// todayCount is the number of breakfasts already used today; useBreakfast subtracts it
			// from breakfastCount.
			int todayCount = tbBillDetailService.getUseBreakfast(hotelId, pbbi.getRoomId(), LocalDate.now());
			pbbi.setTodayCount(todayCount);
			pbbis.add(pbbi);
		}

		return pbbis;
	}

	/**
	 * 
	 * @param @param roomId
	 * @param @param number
	 * @param @param createUserId
	 * @param @param createUserName
	 * @return int<0 预计结果 == -1 超过剩余早餐数量 == -2 未找到包价早餐项目
	 * @Title: BllBqBreakfast.java
	 * @Description: 使用早餐
	 */
	@Override
	public int useBreakfast(long roomId, double number, long createUserId, String createUserName) {
		// 1.获得早餐数量

		room room = roomService.getRoomById(roomId);

		// Breakfast info is gathered for the whole room code and then filtered down to this room
		// id.
		List<PerBqBreakfastInfo> pbbis = getInfoByRoomCode(room.getRoomCode(), room.getHotelId());

		List<PerBqBreakfastInfo> pbbis1 = pbbis.stream().filter(pbbi -> pbbi.getRoomId() == roomId)
				.collect(Collectors.toList());

		// Remaining = package count - used today, e.g. 2 - 1 = 1, so a number of 2 returns -1. A
		// room missing from today's breakfast list has none left.
		int shengyu = pbbis1.isEmpty() ? 0 : pbbis1.get(0).getBreakfastCount() - pbbis1.get(0).getTodayCount();
		// number is a double, so a fractional request such as 1.5 against 1 remaining also returns
		// -1.
		if (number > shengyu) {
			return -1;
		}

		long receptionId = room.getReceptionId();
		long rentId = room.getRentId();
		String roomCode = room.getRoomCode();

		// 获得早餐id

		tbbanquetExample bqEx = new tbbanquetExample();
		tbbanquetExample.Criteria bqExCri = bqEx.createCriteria();
		// The breakfast item is the hotel's banquet named 包价早餐; with several matches the first is
		// used, and none returns -2.
		bqExCri.andFnameEqualTo("包价早餐");
		bqExCri.andFhidEqualTo(room.getHotelId());
		List<tbbanquet> tbbanquets = tbBanquetService.selectByExample(bqEx);
		if (tbbanquets.isEmpty()) {
			return -2;
		}
		long breakfastId = tbbanquets.get(0).getId();

		// 组装
		List<consumeitem> consumeitems = new LinkedList<consumeitem>();
		consumeitem con = new consumeitem();
		con.setFeeItemCode("包价早餐");
		con.setFeeItemId(breakfastId);
		// The item is recorded with sale price and amount 0, so using breakfast adds a count to
		// the bill without adding a charge. It goes on the lowest active folio of the reception
		// with type 1.
		con.setFeeItemType(4);
		con.setSalePrice(0);
		// 传入消费数量
		con.setNumber(number);

		con.setAmount(0);
		con.setUnitName("");
		con.setReceptionType(1);
		con.setReceptionPageNumber(bllBqReception.getMinActivityFolio(receptionId, 1));
		consumeitems.add(con);

		// The result of AddConsume is returned unchanged, so callers see its codes in addition to
		// -1 and -2.
		return receptionService.AddConsume(receptionId, 0L, consumeitems, 0, null, "", rentId, roomId, roomCode,
				room.getHotelId(), createUserId, createUserName);

	}
}
