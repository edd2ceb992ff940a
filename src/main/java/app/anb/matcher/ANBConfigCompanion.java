/*
 * Returns ANBConfig's serializer, the shared ANBConfigSerializer.INSTANCE, on every call.
 */
package app.anb.matcher;

import kotlinx.serialization.KSerializer;

public final class ANBConfigCompanion {
	public final KSerializer serializer() {
		return ANBConfigSerializer.INSTANCE;
	}
}
