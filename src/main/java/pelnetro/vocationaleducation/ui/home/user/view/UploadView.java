/*
 * Callbacks for an upload screen: a subscription hand-off, a success signal and the uploaded image
 * string.
 */
package pelnetro.vocationaleducation.ui.home.user.view;

import rx.Subscription;

public interface UploadView {
    void Subscrebe(Subscription subscription);
    void Ok();
    void Images(String images);
}
