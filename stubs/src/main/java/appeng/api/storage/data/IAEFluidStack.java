// Stand-in for AE2's IAEFluidStack.
package appeng.api.storage.data;

public interface IAEFluidStack extends IAEStack {
}
