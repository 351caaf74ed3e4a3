/* Stand-in for the MIIT/MSA OAID SDK (com.bun.miitmdid): told whether the device gives ids. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
