package selection

/**
 * A list model that can be checked in a multi-select list. ViewUtils.setAllChecked sets [checked]
 * on every such model of an adapter and records the checked positions.
 */
interface SelectableItem {
    var checked: Boolean
}
