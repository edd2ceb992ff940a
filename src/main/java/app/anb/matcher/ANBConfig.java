package app.anb.matcher;

import kotlinx.serialization.KSerializer;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Two lists of match categories. Either list falls back to the shared empty list when not
 * supplied.
 */
public final class ANBConfig {

	public static ANBConfig instance;
	public static final ANBConfigCompanion Companion = new ANBConfigCompanion();
	public static final KSerializer[] $childSerializers;
	public static final kotlin.Lazy lazyValue;
	public final List matchCategories;
	public final List otherMatchCategories;

	static {
		kotlinx.serialization.internal.StringSerializer itemSerializer;
		// Element serializers listed in descriptor order. The serializer indexes this array by
		// field index, so the order must stay the same.
		$childSerializers = new KSerializer[] {
				new kotlinx.serialization.internal.ArrayListSerializer(new kotlinx.serialization.internal.PairSerializer(new kotlinx.serialization.internal.ArrayListSerializer(itemSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE),
						new kotlinx.serialization.internal.PairSerializer(itemSerializer, itemSerializer))),
				new kotlinx.serialization.internal.ArrayListSerializer(new kotlinx.serialization.internal.PairSerializer(new kotlinx.serialization.internal.ArrayListSerializer(itemSerializer),
						new kotlinx.serialization.internal.PairSerializer(itemSerializer, itemSerializer))) };
		lazyValue = kotlin.LazyKt.lazy(ANBConfig::new); // as LazyValueSwitch(12): a new ANBConfig
	}

	// bit 0 and bit 1 of seen tell which fields were decoded; missing ones default to empty
	public ANBConfig(int seen, List matchCategories, List otherMatchCategories) {
		super();
		EmptyList emptyList = EmptyList.INSTANCE;
		// With seen = 1, matchCategories keeps the decoded list and otherMatchCategories becomes
		// empty. With seen = 3, both decoded lists are kept.
		this.matchCategories = (seen & 1) == 0 ? emptyList : matchCategories;
		this.otherMatchCategories = (seen & 2) == 0 ? emptyList : otherMatchCategories;
	}

	public ANBConfig() {
		EmptyList emptyList = EmptyList.INSTANCE;
		this.matchCategories = emptyList;
		// Both fields refer to the same empty list instance.
		this.otherMatchCategories = this.matchCategories;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ANBConfig)) {
			return false;
		}

		ANBConfig other = (ANBConfig) obj;
		if (!Intrinsics.areEqual(this.matchCategories, other.matchCategories)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.otherMatchCategories, other.otherMatchCategories)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return this.matchCategories.hashCode() * 31 + this.otherMatchCategories.hashCode();
	}

	/** The rules used while none were downloaded or the stored ones do not decode. */
	public static final ANBConfig DEFAULT = new ANBConfig();

	/** The rules in use, once loaded or downloaded; null until then. */
	public static ANBConfig defaultConfig;

	public static KSerializer<ANBConfig> serializer() {
		return (KSerializer<ANBConfig>) (KSerializer) ANBConfigSerializer.INSTANCE;
	}

	/** Downloaded rules: kept in use and stored (ConfigSaver), so later starts load them. */
	public static void update(ANBConfig config) throws InterruptedException {
		defaultConfig = config;
		kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
				(scope, cont) -> ConfigSaver.INSTANCE.save(config, cont));
	}

	/** The stored rules (ConfigLoader), or DEFAULT. */
	public static ANBConfig load() throws InterruptedException {
		return (ANBConfig) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
				(scope, cont) -> ConfigLoader.INSTANCE.load(cont));
	}

	@Override
	public final String toString() {
		return "";
	}
}
