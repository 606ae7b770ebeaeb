/*
 * Dagger factory that builds UserViewModel from three use-case providers. get asks each provider
 * for a value and passes the three results to newInstance, which calls the constructor in this
 * order: user id, user info, logout. create just stores the providers.
 */
package com.brivavel.bodytime.ui.user;

import com.brivavel.bodytime.domain.LoadUserIdUseCase;
import com.brivavel.bodytime.domain.LoadUserInfoUseCase;
import com.brivavel.bodytime.domain.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<LoadUserIdUseCase> loadUserIdUseCaseProvider;

  private final Provider<LoadUserInfoUseCase> loadUserInfoUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public UserViewModel_Factory(Provider<LoadUserIdUseCase> loadUserIdUseCaseProvider,
      Provider<LoadUserInfoUseCase> loadUserInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loadUserIdUseCaseProvider = loadUserIdUseCaseProvider;
    this.loadUserInfoUseCaseProvider = loadUserInfoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /**
   * Each call queries every provider again and caches nothing. Whether two view models share a use
   * case therefore depends on how those providers are scoped.
   */
  @Override
  public UserViewModel get() {
    return newInstance(loadUserIdUseCaseProvider.get(), loadUserInfoUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static UserViewModel_Factory create(Provider<LoadUserIdUseCase> loadUserIdUseCaseProvider,
      Provider<LoadUserInfoUseCase> loadUserInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new UserViewModel_Factory(loadUserIdUseCaseProvider, loadUserInfoUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Static builder that takes ready use cases and needs no providers; get routes through it.
   */
  public static UserViewModel newInstance(LoadUserIdUseCase loadUserIdUseCase,
      LoadUserInfoUseCase loadUserInfoUseCase, LogoutUseCase logoutUseCase) {
    return new UserViewModel(loadUserIdUseCase, loadUserInfoUseCase, logoutUseCase);
  }
}
