/*
 * Abstract holder of a TypeRegistry container plus eleven ExtensionDescriptorInfo fields, all
 * public and mutable, with no behaviour of its own.
 */
package unnamed;

public abstract class ViewBindings {
  public TypeRegistry container;
  public ExtensionDescriptorInfo headerView;
  public ExtensionDescriptorInfo bodyView;
  public ExtensionDescriptorInfo footerView;
  public ExtensionDescriptorInfo iconView;
  public ExtensionDescriptorInfo titleView;
  public ExtensionDescriptorInfo subtitleView;
  public ExtensionDescriptorInfo actionView;
  public ExtensionDescriptorInfo badgeView;
  public ExtensionDescriptorInfo labelView;
  public ExtensionDescriptorInfo contentView;
  public ExtensionDescriptorInfo overlayView;
}
