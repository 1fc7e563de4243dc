// Stand-in for the hotel host's goods category service (injected by the module, never called).
package com.kzhotel.service;

public interface IGoodscategoryService {
}
