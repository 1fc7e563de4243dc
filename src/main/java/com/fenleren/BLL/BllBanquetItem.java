package com.fenleren.BLL;

import com.fenleren.BLLI.IBllBanquetItem;
import com.fenleren.bean.PerBanquetItem;
import com.fenleren.pojo.tbbanquet;
import com.fenleren.pojo.tbbanquetExample;
import com.fenleren.pojo.tbtype;
import com.fenleren.service.ITbbanquetService;
import com.fenleren.service.ITbtypeService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import org.springframework.stereotype.Service;

/**
 * Manages a hotel's banquet items. The item named 包价早餐 cannot be edited or deleted and is left out
 * by listBanquetItemNotHasBreakfast.
 */
@Service("banquetItem")
public class BllBanquetItem implements IBllBanquetItem{
	
	@Resource
	private ITbbanquetService banquetService;
	@Resource
	private ITbtypeService typeService;

	/**
	 * addBanquetItem
	 * @param hotelId
	 * @param banquetTypeId
	 * @param banquetItemName
	 * @param unit
	 * @param sortCode
	 * @param salePrice
	 * @param operatingState
	 * @param createUserId
	 * @param createUserName
	 * @return 
	 * @see com.fenleren.BLLI.IBllBanquetItem#addBanquetItem(long, long, java.lang.String, java.lang.String, long, long, long, long, java.lang.String)
	 */
	@Override
	public int addBanquetItem(long hotelId, long banquetTypeId, String banquetItemName, String unit, long sortCode,
			long salePrice, long operatingState, long createUserId, String createUserName) {		
		//查询当前宴会名称是否存在
		tbbanquetExample example = new tbbanquetExample();
		// Names are unique within a hotel. Returns 0 if the name already exists, the new id after
		// a successful insert, and -1 if no row was inserted.
		example.setDistinct(false);
		tbbanquetExample.Criteria criteria = example.createCriteria();
		criteria.andFhidEqualTo(hotelId);
		criteria.andFnameEqualTo(banquetItemName);
		List<tbbanquet> tbbanquets = banquetService.selectByExample(example);
		if (tbbanquets.size() > 0) {
			return 0;
		}
		//不存在则添加
		tbbanquet tb = new tbbanquet();
		tb.setFname(banquetItemName);
		tb.setFunit(unit);
		tb.setFunitprice(salePrice);
		tb.setFtype(banquetTypeId);
		tb.setFindex(sortCode);
		tb.setFmanagement(operatingState);
		tb.setFhid(hotelId);
		tb.setFcid(createUserId);
		tb.setFcu(createUserName);
		tb.setFctime(new Date());
		int result =  banquetService.insertSelective(tb);
		if (result > 0) {
			// The id is read back from tb, so the insert must write the generated key onto it.
			return tb.getId().intValue();
		}
		return -1;
	}

	/**
	 * editBanquetItem
	 * @param hotelId
	 * @param banquetTypeId
	 * @param banquetItemId
	 * @param banquetItemName
	 * @param unit
	 * @param sortCode
	 * @param salePrice
	 * @param operatingState
	 * @param modifyUserId
	 * @param modifyUserName
	 * @return 
	 * @see com.fenleren.BLLI.IBllBanquetItem#editBanquetItem(long, long, long, java.lang.String, java.lang.String, long, long, long, long, java.lang.String)
	 */
	@Override
	public int editBanquetItem(long hotelId, long banquetTypeId, long banquetItemId, String banquetItemName,
			String unit, long sortCode, long salePrice, long operatingState, long modifyUserId,
			String modifyUserName) {
		
		//查询是否为包价早餐
		tbbanquetExample hasBreakfastExample = new tbbanquetExample();
		// Returns -1 when banquetItemId is the hotel's 包价早餐 item. Only the first match is
		// compared; a hotel without one has nothing to protect.
		hasBreakfastExample.createCriteria().andFnameEqualTo("包价早餐").andFhidEqualTo(hotelId);
		List<tbbanquet> tbbanquets = banquetService.selectByExample(hasBreakfastExample);
		if (!tbbanquets.isEmpty() && tbbanquets.get(0).getId().intValue() == banquetItemId) {
			return -1;
		}
		
		
		//验证当前宴会菜品是否存在
		tbbanquetExample example = new tbbanquetExample();
		example.setDistinct(false);
		tbbanquetExample.Criteria criteria = example.createCriteria();
		criteria.andFhidEqualTo(hotelId);
		criteria.andFnameEqualTo(banquetItemName);
		tbbanquets = banquetService.selectByExample(example);
		
		// Another item in the same hotel with this name gives 0. Keeping the item's own name
		// passes the check.
		for (tbbanquet tb : tbbanquets) {
			if (tb.getId() != banquetItemId) {
				return 0;
			}
		}
		
		// The update matches on id alone and returns the affected row count.
		example = new tbbanquetExample();
		example.setDistinct(false);
		criteria = example.createCriteria();
		criteria.andIdEqualTo(banquetItemId);
		tbbanquet updated = new tbbanquet();
		updated.setFname(banquetItemName);
		updated.setFunit(unit);
		updated.setFunitprice(salePrice);
		updated.setFtype(banquetTypeId);
		updated.setFindex(sortCode);
		updated.setFmanagement(operatingState);
		updated.setFhid(hotelId);
		updated.setFmid(modifyUserId);
		updated.setFmu(modifyUserName);
		updated.setFmtime(new Date());		
		return banquetService.updateByExampleSelective(updated, example);		
	}

	/**
	 * deleteBanquetItem
	 * @param banquetItemId
	 * @return 
	 * @see com.fenleren.BLLI.IBllBanquetItem#deleteBanquetItem(long)
	 */
	@Override
	public int deleteBanquetItem(long banquetItemId) {
		// Returns -1 for the 包价早餐 item and otherwise the number of rows deleted.
		tbbanquet banquet = banquetService.selectByPrimaryKey(banquetItemId);
		if (banquet != null && banquet.getFname().equals("包价早餐")) {
			return -1;
		}
		return banquetService.deleteByPrimaryKey(banquetItemId);		
	}

	/**
	 * getBanquetItemCount
	 * @param hotelId
	 * @param banquetTypeId
	 * @param banquetItemName
	 * @return 
	 * @see com.fenleren.BLLI.IBllBanquetItem#getBanquetItemCount(long, long, java.lang.String)
	 */
	@Override
	public long getBanquetItemCount(long hotelId, long banquetTypeId, String banquetItemName) {
		
		tbbanquetExample example = new tbbanquetExample();
		example.setDistinct(false);
		tbbanquetExample.Criteria criteria = example.createCriteria();
		criteria.andFhidEqualTo(hotelId);
		// The name is matched as a substring through LIKE. A type id of 0 means any type. These
		// criteria match listBanquetItem, so the count agrees with the paged list.
		criteria.andFnameLike("%"+ banquetItemName+"%");
		if (banquetTypeId != 0) {			
			criteria.andFtypeEqualTo(banquetTypeId);
		}
		return banquetService.countByExample(example);
	}

	/**
	 * listBanquetItem
	 * @param hotelId
	 * @param banquetTypeId
	 * @param banquetItemName
	 * @param offset
	 * @param limit
	 * @return 
	 * @see com.fenleren.BLLI.IBllBanquetItem#listBanquetItem(long, long, java.lang.String, int, int)
	 */
	@Override
	public List<PerBanquetItem> listBanquetItem(long hotelId, long banquetTypeId, String banquetItemName, int offset,
			int limit) {
		
		//分页查询tbbanquet数据
		tbbanquetExample example = new tbbanquetExample();
		example.setDistinct(false);
		// Paging is appended to the ORDER BY text as "limit offset,count", ordered by findex. For
		// example, offset 20 with limit 10 returns rows 21 to 30.
		example.setOrderByClause("findex asc limit " + offset + "," + limit);
		tbbanquetExample.Criteria criteria = example.createCriteria();
		criteria.andFhidEqualTo(hotelId);
		criteria.andFnameLike("%" + banquetItemName +"%");
		if (banquetTypeId != 0) {			
			criteria.andFtypeEqualTo(banquetTypeId);
		}
		List<tbbanquet> tbbanquets = banquetService.selectByExample(example);
		
		List<PerBanquetItem> perBanquetItems  = new ArrayList<PerBanquetItem>();
		for (tbbanquet tb : tbbanquets) {
			PerBanquetItem pbi = null;
			try {
				// Items that fail conversion are skipped, so a page can hold fewer than limit
				// items.
				pbi = (PerBanquetItem) ClassTransfer.relationship(tb, new PerBanquetItem(), PerBanquetItem.getTb2BanquetItem());	
				SimpleDateHandler.DateToStringByModel(pbi);
			} catch (Exception e) {
				pbi = null;
				continue;
			}
			perBanquetItems.add(pbi);
		}
		
		//填充菜品类型名称
		 for (PerBanquetItem pbi : perBanquetItems) {
			// Each item triggers one type lookup. If the type is missing, the name stays unset.
			tbtype type = typeService.selectByPrimaryKey(pbi.getBanquetTypeId());
			if (type == null) {
				continue;
			}
			pbi.setBanquetTypeName(type.getFname());
		}
		return perBanquetItems;
	}
	
	
	/**
	 * listBanquetItemNotHasBreakfast
	 * @param hotelId
	 * @param banquetTypeId
	 * @param banquetItemName
	 * @param offset
	 * @param limit
	 * @return 
	 * @see com.fenleren.BLLI.IBllBanquetItem#listBanquetItemNotHasBreakfast(long, long, java.lang.String, int, int)
	 */
	@Override
	public List<PerBanquetItem> listBanquetItemNotHasBreakfast(long hotelId, long banquetTypeId,
			String banquetItemName, int offset, int limit) {
		
		// Filtering happens after paging, so a page of 10 that includes 包价早餐 returns 9 items.
		return listBanquetItem(hotelId, banquetTypeId, banquetItemName, offset, limit).stream().filter(pbi->!pbi.getBanquetItemName().equals("包价早餐")).collect(Collectors.toList());
	}
}
