/*
 * Turns an exception into a failure view model whose error text comes from the supplied presenter
 * function.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

/**
 * Maps exceptions to error view models.
 */
public final class ExceptionToErrorMapper implements Function1<Exception, UserAuthFailViewModel> {
  public final Function1<Exception, CharSequence> errorPresenter;

  @Override
  public UserAuthFailViewModel invoke(Exception e) {
    return new UserAuthFailViewModel(errorPresenter.invoke(e));
  }

  public ExceptionToErrorMapper(
      Function1<? super Exception, ? extends CharSequence> errorPresenter
  ) {
    super();
    // The unchecked cast only narrows the wildcard types; calls still go to the same presenter.
    this.errorPresenter = (Function1<Exception, CharSequence>) errorPresenter;
  }
}
