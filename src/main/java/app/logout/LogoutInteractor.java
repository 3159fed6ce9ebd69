/*
 * Adapts a LogoutGateway to a Kotlin one-argument function: invoking it rejects a null input,
 * delegates to the gateway and returns Unit, ignoring the input otherwise.
 */
package app.logout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LogoutInteractor implements Function1 {

	public final LogoutGateway logoutGateway;

	public LogoutInteractor(LogoutGateway logoutGateway) {
		Intrinsics.checkNotNullParameter(logoutGateway, "logoutGateway");
		this.logoutGateway = logoutGateway;
	}

	@Override
	public Object invoke(Object logoutInputModel) {
		Intrinsics.checkNotNullParameter(logoutInputModel, "logoutInputModel");
		logoutGateway.logout();
		return Unit.INSTANCE;
	}

}
