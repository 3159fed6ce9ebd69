package login;

/**
 * The outcome of a user auth, mapped to a view model by UserAuthViewModelMapper.
 */
public interface AuthOutput {
}
