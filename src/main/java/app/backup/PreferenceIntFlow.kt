/*
 * Collects upstream values as Preferences snapshots, reads one int key from each and forwards that
 * int, or the default when the key is absent, to the wrapped collector.
 */
package app.backup

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收数据
 */
class PreferenceIntFlow : FlowCollector<Any> {

  /**
   * 下游收集器
   */
  val upstream: FlowCollector<Int>

  /**
   * 上游key
   */
  val key: String

  /**
   * 默认值
   */
  val defaultValue: Int

  constructor(upstream: FlowCollector<Int>, key: String, defaultValue: Int) {
    this.upstream = upstream
    this.key = key
    this.defaultValue = defaultValue
  }

  /**
   * 上游给的值，下游获取
   */
  override suspend fun emit(value: Any) {
    // A value that is not Preferences makes this cast throw ClassCastException.
    val int = (value as Preferences)[intPreferencesKey(key)] ?: defaultValue
    upstream.emit(int)
  }
}
