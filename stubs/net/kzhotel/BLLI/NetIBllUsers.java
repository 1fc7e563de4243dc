// Stand-in for the hotel host's member-system user business interface (injected by the module, never called).
package net.kzhotel.BLLI;

public interface NetIBllUsers {
}
