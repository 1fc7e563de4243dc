-- The module's nine tables; each column is named as its row class's field (com.fenleren.pojo).
CREATE TABLE IF NOT EXISTS tbpostition (id BIGINT AUTO_INCREMENT PRIMARY KEY, fname VARCHAR(100), findex BIGINT, fhid BIGINT,
    fcu VARCHAR(50), fcid BIGINT, fctime DATETIME DEFAULT CURRENT_TIMESTAMP, fmu VARCHAR(50), fmid BIGINT, fmtime DATETIME) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tbrestaurant (id BIGINT AUTO_INCREMENT PRIMARY KEY, fname VARCHAR(100), fpassengermax BIGINT, fpostition BIGINT,
    findex BIGINT, fhid BIGINT, fdetail VARCHAR(500), fstate INT, fcu VARCHAR(50), fcid BIGINT, fctime DATETIME DEFAULT CURRENT_TIMESTAMP,
    fmu VARCHAR(50), fmid BIGINT, fmtime DATETIME) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tbtype (id BIGINT AUTO_INCREMENT PRIMARY KEY, fname VARCHAR(100), fhid BIGINT, findex BIGINT,
    fcu VARCHAR(50), fcid BIGINT, fctime DATETIME DEFAULT CURRENT_TIMESTAMP, fmu VARCHAR(50), fmid BIGINT, fmtime DATETIME) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tbbanquet (id BIGINT AUTO_INCREMENT PRIMARY KEY, fname VARCHAR(100), funit VARCHAR(20), funitprice BIGINT,
    ftype BIGINT, findex BIGINT, fmanagement BIGINT, fhid BIGINT, fcu VARCHAR(50), fcid BIGINT, fctime DATETIME DEFAULT CURRENT_TIMESTAMP,
    fmu VARCHAR(50), fmid BIGINT, fmtime DATETIME) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS Tbreserve (id BIGINT AUTO_INCREMENT PRIMARY KEY, reserveCode VARCHAR(40), reserveAmount INT, channelId BIGINT,
    restaurantId BIGINT, payState INT, hotelId BIGINT, createUsername VARCHAR(50), createUserId BIGINT, createTime DATETIME DEFAULT CURRENT_TIMESTAMP,
    modifyUsername VARCHAR(50), modifyUserId BIGINT, modifyTime DATETIME, version INT, reserveUserId BIGINT, contact VARCHAR(50),
    contactPhone VARCHAR(20), receptionId BIGINT, remark VARCHAR(500), receptionType INT, orderState INT, arriveTime DATETIME) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tbbilling (id BIGINT AUTO_INCREMENT PRIMARY KEY, frestaurant BIGINT, fphone VARCHAR(20), fname VARCHAR(50) DEFAULT '',
    fnum BIGINT, fdetail VARCHAR(500) DEFAULT '', ftourists BIGINT, fhid BIGINT, fstatus BIGINT, fctime DATETIME DEFAULT CURRENT_TIMESTAMP,
    fstarttime DATETIME DEFAULT CURRENT_TIMESTAMP, fcheckouttime DATETIME DEFAULT '1900-01-01 00:00:00', fcu VARCHAR(50), fcid BIGINT, fmu VARCHAR(50), fmid BIGINT, fmtime DATETIME,
    checkoutOperated INT DEFAULT 0, fbillcode VARCHAR(40), famount BIGINT DEFAULT 0) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tbpayment (id BIGINT AUTO_INCREMENT PRIMARY KEY, fpaymethod INT, fpaymethodname VARCHAR(50), famount INT,
    fhid BIGINT, fbillid BIGINT, fpagenumber INT, fremark VARCHAR(500), fscene VARCHAR(50), fcreditchannelid BIGINT, fcreditbalance INT,
    fcu VARCHAR(50), fcid BIGINT, fctime DATETIME DEFAULT CURRENT_TIMESTAMP) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tbbilldetail (id BIGINT AUTO_INCREMENT PRIMARY KEY, fbillid BIGINT, fpagenum INT, fprice INT, fnumber DOUBLE,
    famount INT, fpaystate INT, faccounttime DATETIME, funitname VARCHAR(20), fitemcode VARCHAR(100), fitemtype INT, fitemid BIGINT,
    fhid BIGINT, fcu VARCHAR(50), fcid BIGINT, fctime DATETIME DEFAULT CURRENT_TIMESTAMP, catgroyId INT, catgroyName VARCHAR(50),
    warehouseId BIGINT, belongRoll INT DEFAULT 0, fdetail VARCHAR(500), receptionType INT DEFAULT 3) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS Tbroll (id BIGINT AUTO_INCREMENT PRIMARY KEY, fhid BIGINT, famount BIGINT, ftype BIGINT, ffrom BIGINT,
    ffirst BIGINT DEFAULT 0, freception BIGINT, fpage BIGINT, isdel BIGINT DEFAULT 0, frolltime DATETIME, fconsume BIGINT, fcu VARCHAR(50),
    fcid BIGINT, fctime DATETIME DEFAULT CURRENT_TIMESTAMP, receptionType INT, detailGenre INT DEFAULT 3) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
