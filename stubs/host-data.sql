-- Sample rows of the hotel host stand-in, loaded once on a fresh database (INSERT IGNORE keeps them),
-- and hotel 1's "早餐" type and "包价早餐" item in the module's tables, which spring-fenleren.xml, loaded first, creates.
INSERT IGNORE INTO hotel (hotelId, hotelName, kezhuShopId) VALUES (1, '示例大酒店', 501);
INSERT IGNORE INTO user (userId, hotelId, userName, kezhuUserId) VALUES (1, 1, '前台小王', 9001);
INSERT IGNORE INTO channel (channelId, hotelId, channelName, creditAmount, balance) VALUES (1, 1, '会员', 0, 0), (2, 1, '散客', 0, 0), (3, 1, '协议单位', 100000, 0);
INSERT IGNORE INTO room (roomId, hotelId, roomCode, receptionId, rentId) VALUES (1, 1, '8101', 1, 1);
INSERT IGNORE INTO reception (receptionId, hotelId, roomId, receptionType, receptionState, guestName) VALUES (1, 1, 1, 1, 1, '张三');
INSERT IGNORE INTO roomattribute (id, hotelId, rentId, roomId, roomCode, userId, userName, gradeTime, leaveTime, bfAmonut, createId, createName)
    VALUES (1, 1, 1, 1, '8101', 1, '张三', CURRENT_DATE - INTERVAL 1 DAY, CURRENT_DATE + INTERVAL 2 DAY, 2, 1, '前台小王');
INSERT IGNORE INTO warehouse (warehouseId, hotelId, warehouseName) VALUES (1, 1, '酒水库');
INSERT IGNORE INTO goods (goodsId, hotelId, goodsName, purchasePrice) VALUES (1, 1, '矿泉水', 150);
INSERT IGNORE INTO users (id, phone, matchCode, wechatOpenid, ebWechatOpenid) VALUES (1, '13800000001', '8888', 'wx-kz-1', 'wx-eb-1');
INSERT IGNORE INTO cards (id, shopId, userId, balance, points) VALUES (1, 501, 1, 500.00, 1000);
INSERT IGNORE INTO tbtype (id, fname, fhid, findex) VALUES (1, '早餐', 1, 1);
INSERT IGNORE INTO tbbanquet (id, fname, funit, funitprice, ftype, findex, fmanagement, fhid) VALUES (1, '包价早餐', '份', 0, 1, 1, 1, 1);
