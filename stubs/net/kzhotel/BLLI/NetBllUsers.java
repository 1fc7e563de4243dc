// Stand-in for the hotel host's member-system user business service (injected by the module, never called).
package net.kzhotel.BLLI;

import org.springframework.stereotype.Service;

@Service
public class NetBllUsers implements NetIBllUsers {
}
