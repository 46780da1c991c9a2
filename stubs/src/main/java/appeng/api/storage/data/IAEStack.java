// Stand-in for AE2's IAEStack: the amount.
package appeng.api.storage.data;

public interface IAEStack {
    long getStackSize();
}
