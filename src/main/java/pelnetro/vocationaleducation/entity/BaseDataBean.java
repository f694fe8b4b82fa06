package pelnetro.vocationaleducation.entity;

/**
 * RetrofitHelperTwo 的返回外壳，与 base.bean.BaseDataBean 相同
 */
public class BaseDataBean<T> extends pelnetro.vocationaleducation.base.bean.BaseDataBean<T> {
}
