package pelnetro.vocationaleducation.ui.home.shareFile.entity;

/**
 * EventBus event posted once the resource has been bought.
 */
public class BuyInfo {
}
